/*
 * An Application subclass that adds no behaviour to the platform's own.
 */
package com.brarono.recipesinhindi;

import android.app.Application;

public class MyApplication extends Application {
}
