/*
 * Static information screen for the PFC module. Its only logic keeps the "nombre" extra and, on
 * Back, starts Main2Activity_PFC with it and finishes itself.
 */
package com.example.disproelapp;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class Main2Activity_PFC_infoGeneral extends AppCompatActivity {

    String nombre_usuario;
    private TextView tv1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2__p_f_c_info_general);

        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setIcon(R.mipmap.ic_launcher);

        nombre_usuario = getIntent().getStringExtra("nombre");
    }

    //Con este código se evita que, al pulsar el botón de Reroceder, se cierre la App
    public void onBackPressed(){
        // The menu must be started anew because Main2Activity_PFC finished itself when it opened
        // this screen.
        Intent i0 = new Intent (this,Main2Activity_PFC.class);
        i0.putExtra("nombre",nombre_usuario);
        startActivity(i0);
        finish();

    }
}
