/*
 * Menu of the PFC module: it shows a greeting with the user's name and, depending on the pressed
 * button, opens one of seven screens or shows an "En desarrollo" notice. The "nombre" extra read
 * in onCreate is the only state. It is passed on to every screen this one starts, and to
 * Main2Activity_TemasPpal on Back.
 */
package com.example.disproelapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class Main2Activity_PFC extends AppCompatActivity {

    String nombre_usuario;
    private TextView tv_nombre;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2__p_f_c);


        //metodos para poner el icono y el nombre de la aplicación
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setIcon(R.mipmap.ic_launcher);

        // The view is found before the name is read, so either greeting branch can write into it.
        tv_nombre=(TextView) findViewById(R.id.textView_traeNombre);

        nombre_usuario= getIntent().getStringExtra("nombre");
        // Without this check, a null name would print as "null está en el módulo PFC".
        if(nombre_usuario!=null) {
            tv_nombre.setText(nombre_usuario + " está en el módulo PFC");
        }else{
            tv_nombre.setText("Está en el módulo PFC");
        }
    }

    //Con este código se evita que, al pulsar el botón de Reroceder, se cierre la App
    public void onBackPressed(){
        Intent i0 = new Intent (this, Main2Activity_TemasPpal.class);
        i0.putExtra("nombre",nombre_usuario);
        startActivity(i0);
        finish();

    }

    /**
     * Ids not listed are ignored; every opened screen receives the name.
     */
    public void Seleccion(View view){
        switch (view.getId()){
            case R.id.button_Certifi:{
                // Only this case shows a Toast and keeps the screen open; every other case
                // finishes it.
                Toast.makeText(this,"En desarrollo",Toast.LENGTH_SHORT).show();
                break;
            }

            case R.id.button_Diag:{
                // Main2Activity_DiagramasPFC returns to Interactivo_MainActivity2 on Back, not
                // here. Main2Activity_Bifasicos, Main2Activity_Recomendaciones and
                // Main2Activity_PFC_infoGeneral instead start this screen again.
                Intent i3=new Intent(this,Main2Activity_DiagramasPFC.class);
                i3.putExtra("nombre",nombre_usuario);
                startActivity(i3);
                // Finishing here removes this menu from the back stack, so the next screen has to
                // recreate it explicitly to return.
                finish();
                break;
            }
            case R.id.button_Recome:{
                Intent i1=new Intent(this,Main2Activity_Recomendaciones.class);
                i1.putExtra("nombre",nombre_usuario);
                startActivity(i1);
                finish();
                break;
            }
            case R.id.button_Sobre:{
                Intent i2=new Intent(this,Main2Activity_TablaSobre.class);
                i2.putExtra("nombre",nombre_usuario);
                startActivity(i2);
                finish();
                break;
            }
            case R.id.button_General:{
                Intent i1=new Intent(this,Main2Activity_PFC_infoGeneral.class);
                i1.putExtra("nombre",nombre_usuario);
                startActivity(i1);
                finish();
                break;
            }
            case R.id.button_Bifasic:{
                Intent i1=new Intent(this,Main2Activity_Bifasicos.class);
                i1.putExtra("nombre",nombre_usuario);
                startActivity(i1);
                finish();
                break;
            }
            case R.id.buttonCalcula:{
                // Main2Activity_calculadora2 and Main2Activity_SeleccionCondensadores are also
                // reachable from Interactivo_MainActivity2 with the same extra.
                Intent i4=new Intent(this,Main2Activity_calculadora2.class);
                i4.putExtra("nombre",nombre_usuario);
                startActivity(i4);
                finish();
                break;
            }
            case R.id.button9_Seleccion:{
                Intent i5=new Intent(this,Main2Activity_SeleccionCondensadores.class);
                i5.putExtra("nombre",nombre_usuario);
                startActivity(i5);
                finish();
                break;
            }

        }
    }
}
