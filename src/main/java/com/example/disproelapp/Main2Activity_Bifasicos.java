/*
 * Static screen that keeps the incoming "nombre" extra only to hand it back to Main2Activity_PFC
 * when Back is pressed. It finishes itself, so the PFC screen is recreated rather than resumed.
 */
package com.example.disproelapp;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class Main2Activity_Bifasicos extends AppCompatActivity {

    String nombre_usuario;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2__bifasicos);

        //metodos para poner el icono y el nombre de la aplicación
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setIcon(R.mipmap.ic_launcher);

        nombre_usuario= getIntent().getStringExtra("nombre");
    }

    /**
     * A missing name is forwarded as null.
     */
    public void onBackPressed(){
        Intent i0 = new Intent (this, Main2Activity_PFC.class);
        i0.putExtra("nombre",nombre_usuario);
        startActivity(i0);
        finish();
    }
}
