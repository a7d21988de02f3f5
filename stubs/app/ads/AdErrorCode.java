/*
 * Stand-in for the legacy ads mediation API's error code type: app/ads/mediation's banner and interstitial
 * listeners take it as a type only.
 */
package app.ads;

public enum AdErrorCode {
}
