package com.example.disproelapp;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Static recommendations screen; it only keeps the user name for the way back.
 */
public class Main2Activity_Recomendaciones extends AppCompatActivity {

    String nombre_usuario;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2__recomendaciones);

        //metodos para poner el icono y el nombre de la aplicación
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setIcon(R.mipmap.ic_launcher);

        nombre_usuario = getIntent().getStringExtra("nombre");
    }

    //Con este código se evita que, al pulsar el botón de Reroceder, se cierre la App
    public void onBackPressed(){
        Intent i0 = new Intent (this,Main2Activity_PFC.class);
        i0.putExtra("nombre",nombre_usuario);
        startActivity(i0);
        finish();

    }
}
