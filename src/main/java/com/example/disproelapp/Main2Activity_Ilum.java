/*
 * Reference screen for lighting parts: each button shows a short Toast with a reference, service
 * life, wattage or application text. Nothing is computed. The only state is the "nombre" extra,
 * read in onCreate and passed back to Main2Activity_TemasPpal by both Cerrar and Back, which
 * finish this screen after starting that one.
 */
package com.example.disproelapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class Main2Activity_Ilum extends AppCompatActivity {

    String nombre_usuario;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2__ilum);

        // The name is read here, before either exit path can run. It is null when the starting
        // Intent lacks the extra, and is then forwarded as null.
        nombre_usuario = getIntent().getStringExtra("nombre");

        //Metodos para poner el icono y el nombre de la aplicación
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setIcon(R.mipmap.ic_launcher);
    }

    //con este metodo damos funcionalidad al boton Cerrar que regresa a TemasPpal
    public void Cerrar(View view){
        // Cerrar and onBackPressed start the same screen with the same extra, so they must be kept
        // in step if the return target changes.
        Intent i0= new Intent(Main2Activity_Ilum.this, Main2Activity_TemasPpal.class);
        i0.putExtra("nombre",nombre_usuario);
        startActivity(i0);
        finish();
    }

    //con este código se evita que, al pulsar el botón de Reroceder, se cierre la App
    public void onBackPressed(){
        Intent i0= new Intent(Main2Activity_Ilum.this, Main2Activity_TemasPpal.class);
        i0.putExtra("nombre",nombre_usuario);
        startActivity(i0);
        finish();
    }

    //Seleccion de botones para el caso Iluminación
    public void infoKit(View view){
        // Each button id maps to one fixed message, and ids with no case show nothing. Messages
        // are not unique per button, so the text alone does not tell which button was pressed.
        switch (view.getId()){
            case R.id.bt_con1070:{
                Toast.makeText(this, "Referencia: 32510001JP" +
                        "\nVida útil: 30.000 h",Toast.LENGTH_SHORT).show();
                break;
            }
            // btCon20150 and btCon2050 show the identical 32520001JP text.
            case R.id.btCon20150:{
                Toast.makeText(this, "Referencia: 32520001JP" +
                        "\nVida útil: 30.000 h",Toast.LENGTH_SHORT).show();
                break;
            }
            case R.id.btCon2050:{
                Toast.makeText(this, "Referencia: 32520001JP" +
                        "\nVida útil: 30.000 h",Toast.LENGTH_SHORT).show();
                break;
            }
            // btCon30250 and btCon30400 likewise share the 32530001JP text.
            case R.id.btCon30250:{
                Toast.makeText(this, "Referencia: 32530001JP" +
                        "\nVida útil: 30.000 h",Toast.LENGTH_SHORT).show();
                break;
            }
            case R.id.btCon30400:{
                Toast.makeText(this, "Referencia: 32530001JP" +
                        "\nVida útil: 30.000 h",Toast.LENGTH_SHORT).show();
                break;
            }
            case R.id.btCon45400:{
                Toast.makeText(this, "Referencia: 32545001JP" +
                        "\nVida útil: 30.000 h",Toast.LENGTH_SHORT).show();
                break;
            }
            // Among the Balasto buttons, the 70W and 150W ones show the same application line. The
            // 250W and 400W ratings each have separate buttons for Sodio and for Haluros
            // Metálicos.
            case R.id.bt_k70:{
                Toast.makeText(this, "Balasto 70W" +
                        "\nAplicación: Sodio y Haluros Metálicos",Toast.LENGTH_SHORT).show();
                break;
            }
            case R.id.btk150:{
                Toast.makeText(this, "Balasto 150W" +
                        "\nAplicación: Sodio y Haluros Metálicos",Toast.LENGTH_SHORT).show();
                break;
            }
            case R.id.btk250:{
                Toast.makeText(this, "Balasto 250W" +
                        "\nAplicación: Sodio", Toast.LENGTH_SHORT).show();
                break;
            }
            case R.id.btk250MH:{
                Toast.makeText(this, "Balasto 250W" +
                        "\nAplicación: Haluros Métalicos",Toast.LENGTH_SHORT).show();
                break;
            }
            case R.id.btk400:{
                Toast.makeText(this, "Balasto 400W" +
                        "\nAplicación: Sodio" ,Toast.LENGTH_SHORT).show();
                break;
            }
            case R.id.btk400MH:{
                Toast.makeText(this, "Balasto 400W" +
                        "\nAplicación Haluros Metálicos", Toast.LENGTH_SHORT).show();
                break;
            }
            // Among the Arrancador buttons, only btArr70 and btArr150 show both a parallel and a
            // series part; the rest show a single series part.
            case R.id.btArr70:{
                Toast.makeText(this, "AP70: Arrancador Paralelo 70W Ref:3MP2007" +
                        "\nAS70: Arrancador Serie 70W REF:3AS22H11",Toast.LENGTH_SHORT).show();
                break;
            }
            case R.id.btArr150:{
                Toast.makeText(this, "AP400: Arrancador Paralelo 400W Ref:3MP201540" +
                        "\nAS400: Arrancador Serie 400W REF:3AS22H4M32",Toast.LENGTH_SHORT).show();
                break;
            }
            // btArrBal250, btArrBal250MH, btArr400Na and btArr400MH all show the same AS400
            // message, so these four cases differ only in their id.
            case R.id.btArrBal250:{
                Toast.makeText(this,"AS400: Arrancador Serie 400W" +
                        "\nREF:3AS22H4M32",Toast.LENGTH_SHORT).show();
                break;
            }
            case R.id.btArrBal250MH:{
                Toast.makeText(this,"AS400: Arrancador Serie 400W" +
                        "\nREF:3AS22H4M32",Toast.LENGTH_SHORT).show();
                break;
            }
            case R.id.btArr400Na:{
                Toast.makeText(this,"AS400: Arrancador Serie 400W" +
                        "\nREF:3AS22H4M32",Toast.LENGTH_SHORT).show();
                break;
            }
            case R.id.btArr400MH:{
                Toast.makeText(this,"AS400: Arrancador Serie 400W" +
                        "\nREF:3AS22H4M32",Toast.LENGTH_SHORT).show();
                break;
            }
        }

    }
}
