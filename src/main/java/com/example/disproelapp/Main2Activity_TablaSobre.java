/*
 * Shows a static layout. On back it returns to Main2Activity_PFC rather than the previous screen,
 * forwarding the name it received under "nombre", and finishes itself so it is not left in the
 * back stack.
 */
package com.example.disproelapp;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class Main2Activity_TablaSobre extends AppCompatActivity {
    String nombre_usuario;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2__tabla_sobre);
        nombre_usuario = getIntent().getStringExtra("nombre");
        this.getSupportActionBar().setDisplayShowHomeEnabled(true);
        this.getSupportActionBar().setIcon(R.mipmap.ic_launcher);
    }

    @Override
    public void onBackPressed() {

        Intent intent = new Intent(this, Main2Activity_PFC.class);
        intent.putExtra("nombre",nombre_usuario);
        startActivity(intent);
        finish();
    }
}
