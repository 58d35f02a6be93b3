package com.evnono.app;

/** What Gradle's BuildConfig held for this app; Maven fills in the flavor and channel (pom.xml). */
public final class BuildConfig {
  public static final String FLAVOR = "${app.flavor}";
  public static final String CHANNEL = "${app.channel}";

  private BuildConfig() {}
}
