/*
 * Hub screen that greets the user and opens one of five tool screens. onCreate stores the "nombre"
 * extra, and Seleccion and onBackPressed forward that same value, null included, to whichever
 * screen they start. Both then finish this one, so screens replace each other instead of piling up
 * on the back stack.
 */
package com.example.disproelapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class Interactivo_MainActivity2 extends AppCompatActivity {

    String nombre_usuario;
    private TextView tv_nombre;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_interactivo_main2);

        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setIcon(R.mipmap.ic_launcher);

        tv_nombre=(TextView) findViewById(R.id.tv_traeNombre);

        // This is null when the launching Intent carries no "nombre", and the greeting then leaves
        // the name out.
        nombre_usuario= getIntent().getStringExtra("nombre");
        if(nombre_usuario!=null) {
            tv_nombre.setText(nombre_usuario + " está en el módulo Interactivo");
        }else{
            tv_nombre.setText("Está en el módulo Interactivo");
        }
    }

    public void Seleccion(View view){
        // Ids not matched by any case are ignored and leave this screen open.
        switch (view.getId()){
            case R.id.bt_BancoMotor:{
                Intent i6= new Intent (this, MainActivity2_BancoMotor.class);
                i6.putExtra("nombre",nombre_usuario);
                startActivity(i6);
                // Calling finish() after startActivity removes this hub, so returning to it
                // depends on the target screen starting it again, as Main2Activity_DiagramasPFC
                // does from its back handler.
                finish();
                break;
            }
            case R.id.bt_Calculadora:{
                Intent i4= new Intent (this, Main2Activity_calculadora2.class);
                i4.putExtra("nombre",nombre_usuario);
                startActivity(i4);
                finish();
                break;
            }
            case R.id.bt_seleccion:{
                Intent i5= new Intent (this, Main2Activity_SeleccionCondensadores.class);
                i5.putExtra("nombre",nombre_usuario);
                startActivity(i5);
                finish();
                break;
            }
            case R.id.btDiagramas:{
                Intent i7= new Intent (this, Main2Activity_DiagramasPFC.class);
                i7.putExtra("nombre",nombre_usuario);
                startActivity(i7);
                finish();
                break;
            }
            case R.id.btCertifica:{
                Intent i8= new Intent (this, MainActivity2_certificaciones.class);
                i8.putExtra("nombre",nombre_usuario);
                startActivity(i8);
                finish();
                break;
            }
        }
    }
    /**
     * Back starts Menu1 with the name and closes this screen instead of doing the default stack
     * pop.
     */
    public void onBackPressed(){
        Intent i0= new Intent (this, Menu1.class);
        i0.putExtra("nombre",nombre_usuario);
        startActivity(i0);
        finish();
    }
}
