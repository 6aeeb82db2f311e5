package app.di;

/**
 * Marker type that joins the ViewModel factory entry point with fg.a_2.
 */
public abstract class ViewModelFactories implements dg.c_2.b_2,
        fg.a_2 {

}
