/*
 * Stand-in for the legacy ads mediation API's server parameters base class that
 * app.ads.mediation.config.AdapterSpec extends, with its field annotation ConfigField.
 */
package app.ads.mediation;

public abstract class AdapterParameter {
    /** Names the server parameter that fills the annotated field, and whether it must be given. */
    public @interface ConfigField {
        String name();

        boolean required();
    }
}
