package app.screen;

import app.infoentry.InformationEntryNavigator;

/**
 * The screen's contract adds nothing beyond information-entry navigation.
 */
public interface ScreenContract extends InformationEntryNavigator {}
