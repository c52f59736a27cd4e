/*
 * Shows one of six diagram images in a single ImageView, swapping the drawable each time a diagram
 * button is pressed. The "nombre" extra is kept only so Back can pass it to
 * Interactivo_MainActivity2.
 */
package com.example.disproelapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public class Main2Activity_DiagramasPFC extends AppCompatActivity {

    String nombre_usuario;
    private ImageView iv1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2__diagramas_p_f_c);

        //metodos para poner el icono y el nombre de la aplicación
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setIcon(R.mipmap.ic_launcher);

        // iv1 must be found before SeleccionDiagrama runs, since every case writes into it.
        iv1 =(ImageView) findViewById(R.id.iv_Diagramas);

        nombre_usuario= getIntent().getStringExtra("nombre");
    }

    public void SeleccionDiagrama(View view){
        // An unmatched id leaves the current image in place.
        switch (view.getId()){
            case R.id.btn_conx1f:{
                // getIdentifier resolves the drawable by its name at run time, so renaming a
                // drawable is not caught at compile time; the lookup then yields 0 instead of a
                // resource id.
                iv1.setImageResource(getResources().getIdentifier("conxbifasic","drawable",getPackageName()));
                break;
            }
            case R.id.btn_Conx3f:{
                iv1.setImageResource(getResources().getIdentifier("conxtrifas","drawable",getPackageName()));
                break;
            }
            case R.id.btn_descarga:{
                iv1.setImageResource(getResources().getIdentifier("resisdescarga","drawable",getPackageName()));
                break;
            }
            case R.id.btn_etiq:{
                iv1.setImageResource(getResources().getIdentifier("etiqtrifasico","drawable",getPackageName()));
                break;
            }
            case R.id.btn_sobrePresion:{
                iv1.setImageResource(getResources().getIdentifier("desconexion","drawable",getPackageName()));
                break;
            }
            case R.id.btn_tamagno:{
                iv1.setImageResource(getResources().getIdentifier("tamanopfc","drawable",getPackageName()));
                break;
            }
        }
    }

    public void onBackPressed(){
        // Back returns to Interactivo_MainActivity2, not to Main2Activity_PFC, even when this
        // screen was opened from the PFC menu.
        Intent i0 = new Intent (this, Interactivo_MainActivity2.class);
        i0.putExtra("nombre",nombre_usuario);
        startActivity(i0);
        finish();
    }
}
