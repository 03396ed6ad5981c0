/*
 * Opens the Cordova activity and loads its launch URL into the web view once it is created.
 */
package com.DorvoNia.MagicNumber;

import android.os.Bundle;

import org.apache.cordova.CordovaActivity;

public class TelerikCallbackActivity extends CordovaActivity 
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so the base activity is set up before the page loads.
        loadUrl(launchUrl);
    }
}
