/*
 * Fills the messaging service's fields from the app component. The scheduler, preference storage,
 * session manager, repository holder and notification id generator each come from the matching
 * provider or accessor.
 */
package app.di;

import com.google.gson.Gson;

import io.re21.notification.Re21FirebaseMessagingService;

public final class FirebaseMessagingServiceInjector extends ServiceInjectorBase {

    public final AppComponent appModule;

    public FirebaseMessagingServiceInjector(AppComponent appModule) {
        this.appModule = appModule;
    }

    @Override
    public final void inject(Re21FirebaseMessagingService re21FirebaseMessagingService) {
        Gson gson = appModule.gsonProvider.get();
        // getClass() throws NullPointerException for a null service before any field is written.
        re21FirebaseMessagingService.getClass();

        re21FirebaseMessagingService.tasks = appModule.syncSchedulerProvider.get();
        re21FirebaseMessagingService.settings = appModule.preferenceStorageProvider.get();
        re21FirebaseMessagingService.preferences = appModule.sessionManager();
        re21FirebaseMessagingService.pushMessageRepository = appModule.userRepositoryHolderProvider.get();
        re21FirebaseMessagingService.notificationId = appModule.notificationIdGeneratorProvider.get();
    }
}
