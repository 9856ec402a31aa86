/*
 * Defines the app kinds; their declaration order fixes the more-apps tab order.
 */
package app.client.moreapps.model;

/** An app of the more-apps catalogue. */
public class MoreApp {
    /** The kinds of app, one tab each. */
    public enum AppType {
        GeneralApp,
        DevApp,
        GameApp
    }
}
