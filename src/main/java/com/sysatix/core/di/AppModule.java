/*
 * Dagger module that holds the Application passed to its constructor and supplies its base Context
 * as the graph's single Context.
 */
package com.sysatix.core.di;

import android.app.Application;
import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class AppModule {

    private final Application golfApplication;

    public AppModule(Application golfApplication) {
        this.golfApplication = golfApplication;
    }

    @Provides
    @Singleton
    public Context provideApplicationContext() {
        // Callers receive the Application's base context, not the Application object itself.
        return golfApplication.getBaseContext();
    }
}
