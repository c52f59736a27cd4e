package com.example.disproelapp;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Static projects screen; it keeps the user name only to pass it back.
 */
public class MainActivity2_proyectos extends AppCompatActivity {

    /**
     * This can be null when the screen is opened without the "nombre" extra, and it is passed back
     * unchanged.
     */
    String nombre_usuario;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_activity2_proyectos);

        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setIcon(R.mipmap.ic_launcher);

        // The name is read only so that it can be handed back to the topics screen on Back.
        nombre_usuario = getIntent().getStringExtra("nombre");
    }

    //Con este código se evita que, al pulsar el botón de Retroceder, se cierre la App
    public void onBackPressed(){
        // Back opens the topics screen with the name instead of returning to whatever was below,
        // because the screens that lead here finish themselves.
        Intent i0 = new Intent (this, Main2Activity_TemasPpal.class);
        i0.putExtra("nombre",nombre_usuario);
        startActivity(i0);
        // Finishing keeps this screen off the back stack, so another Back leaves the topics screen
        // rather than returning here.
        finish();
    }
}
