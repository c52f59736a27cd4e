/*
 * Greets the user by the "nombre" extra and offers two exits, the support topics and the
 * Interactivo menu. Each exit forwards the same extra and finishes this screen, so the name
 * travels from screen to screen instead of being stored, and coming back here depends on the next
 * screen starting Menu1 again.
 */
package com.example.disproelapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Main menu after the login; it hands the user name on to the topic and Interactivo menus.
 */
public class Menu1 extends AppCompatActivity {

    String nombre_usuario;
    private TextView tv_nombre;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu1);

        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setIcon(R.mipmap.ic_launcher);

        tv_nombre = (TextView) findViewById(R.id.tv_saludo);

        // When the screen is opened without the extra the name is null; the greeting then leaves
        // it out, and both buttons forward the null unchanged.
        nombre_usuario = getIntent().getStringExtra("nombre");
        if (nombre_usuario != null) {
            tv_nombre.setText(nombre_usuario + " le damos la bienvenida");
        } else {
            tv_nombre.setText("Le damos la bienvenida");
        }
    }

    public void temas(View view) {
        Intent intent = new Intent(this, Main2Activity_TemasPpal.class);
        intent.putExtra("nombre",nombre_usuario);
        startActivity(intent);
        finish();
    }

    public void interactivo(View view) {
        Intent intent = new Intent(this, Interactivo_MainActivity2.class);
        intent.putExtra("nombre",nombre_usuario);
        startActivity(intent);
        finish();
    }
}
