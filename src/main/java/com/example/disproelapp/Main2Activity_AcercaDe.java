/*
 * Shows the about layout with the launcher icon in the action bar; it reads no extras and
 * overrides no navigation, so back simply closes it.
 */
package com.example.disproelapp;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Static "about" screen with the app's name and version.
 */
public class Main2Activity_AcercaDe extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2__acerca_de);

        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setIcon(R.mipmap.ic_launcher);
    }
}
