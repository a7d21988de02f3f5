/*
 * Stand-in for the legacy ads mediation API's gender type: app.ads.mediation.AdRequestInfo takes it as a type only.
 */
package app.ads;

public enum AdGender {
}
