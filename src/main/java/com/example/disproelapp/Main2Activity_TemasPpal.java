/*
 * Topic menu that greets the user by the name passed under "nombre", or with a generic prompt when
 * none was passed. Each topic handler starts its target activity with the same name extra and
 * finishes this one, so the name travels along the screen chain and this menu is not kept behind
 * it. Back leads to Menu1 the same way, and a mail handler opens a chooser with a preset subject.
 */
package com.example.disproelapp;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class Main2Activity_TemasPpal extends AppCompatActivity {

    private TextView tv_nombre, pfc, ilum, gestion;
    String nombre_usuario;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2__temas_ppal);
        this.getSupportActionBar().setDisplayShowHomeEnabled(true);
        this.getSupportActionBar().setIcon(R.mipmap.ic_launcher);

        tv_nombre = (TextView) findViewById(R.id.textView_TraeNombre);
        pfc = (TextView) findViewById(R.id.textView_PFC);
        ilum = (TextView) findViewById(R.id.textView_Ilum);
        gestion = (TextView) findViewById(R.id.textView_Gestion);

        nombre_usuario = getIntent().getStringExtra("nombre");

        // A missing extra gives null. String concatenation would print it as "null", so the plain
        // prompt is used instead.
        if (nombre_usuario != null) {
            tv_nombre.setText(nombre_usuario + " seleccione Tema de Apoyo");}
        else {
            tv_nombre.setText("Seleccione Tema de Apoyo");
        }
    }




    /**
     * All four topic handlers follow this pattern: forward the name, start the target, then
     * finish, so back from the target does not return here.
     */
    public void PFC(View view) {
        Intent intent = new Intent(this, Main2Activity_PFC.class);
        intent.putExtra("nombre",nombre_usuario);
        startActivity(intent);
        finish();
    }

    public void Ilum(View view) {
        Intent intent = new Intent(this, Main2Activity_Ilum.class);
        intent.putExtra("nombre",nombre_usuario);
        startActivity(intent);
        finish();
    }

    public void Gestion(View view) {
        Intent intent = new Intent(this, Main2Activity_Gestion.class);
        intent.putExtra("nombre",nombre_usuario);
        startActivity(intent);
        finish();
    }

    public void proyectos(View view) {
        Intent intent = new Intent(this, MainActivity2_proyectos.class);
        intent.putExtra("nombre",nombre_usuario);
        startActivity(intent);
        finish();
    }


    public void enviarCorreo(View view) {
        String para = "ventas@tienda.example";
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("mailto:" + para));
        intent.putExtra(Intent.EXTRA_SUBJECT, "Solicitud desde APP Disproel");
        startActivity(Intent.createChooser(intent, "CONSULTA APP DISPROEL"));

    }

    @Override
    public void onBackPressed() {



        Intent intent = new Intent(this, Menu1.class);
        intent.putExtra("nombre",nombre_usuario);
        startActivity(intent);
        finish();
    }
}
