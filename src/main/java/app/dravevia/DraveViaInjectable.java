package app.dravevia;

/**
 * Cast target for the generated component, whose inject() the map fragment base calls once on
 * attach.
 */
public interface DraveViaInjectable {
    void inject();
}
