/*
 * Describes one adapter entry through @ConfigField metadata: label and class_name are marked
 * required, while parameter is optional and starts as null.
 */
package app.ads.mediation.config;

import app.ads.mediation.AdapterParameter;

public final class AdapterSpec extends AdapterParameter {

    @ConfigField(name = "label", required = true)
    public String label;

    @ConfigField(name = "class_name", required = true)
    public String className;

    @ConfigField(name = "parameter", required = false)
    public String parameter = null;
    /**
     * Returns the magnitude of n, so -4 gives 4; Integer.MIN_VALUE comes back unchanged because
     * its negation overflows int.
     */
    public int abs(int n){
        return (n<0)?-n:n;
    }

}
