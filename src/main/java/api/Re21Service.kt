package api

/**
 * The app's Retrofit service that the Hilt graph creates from its Retrofit (AppComponent.re21Service)
 * and hands to the category, book-type and version repositories and the main view models.
 */
interface Re21Service
