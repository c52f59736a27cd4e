/*
 * Shows the data-processing policy layout. Its volver button handler opens a new
 * Main2Activity_registro and finishes this screen.
 */
package com.example.disproelapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class Main2Activity_tratamientoDatos extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2_tratamiento_datos);
    }

    public void volver(View btn) {
        Intent volver = new Intent(Main2Activity_tratamientoDatos.this, Main2Activity_registro.class);
        startActivity(volver);
        finish();
    }
}
