/*
 * Login screen that prefills email and password from the "datos" shared preferences. It checks the
 * typed credentials against the usuarios table of BDusuario and, on a match, opens Menu1 with the
 * user's name. The remember check box decides whether the current field values are written back to
 * those preferences on each login attempt. Other buttons open the about screen or registration.
 */
package com.example.disproelapp;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

//esta clase reconoce si existe inicio de sesión o no.
public class MainActivity extends AppCompatActivity {
    private EditText et_correo, et_contra;
    CheckBox cb1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
//declaro actionbar para agregar el icono
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setIcon(R.mipmap.ic_launcher);
//reconozco los edittext
        et_correo = (EditText) findViewById(R.id.et_correo);
        et_contra = (EditText) findViewById(R.id.et_contraInicio);
        cb1=(CheckBox)findViewById(R.id.cb1);

        // The defaults are empty strings, so the fields stay blank until recordardatos has saved
        // once.
        SharedPreferences datos = getSharedPreferences("datos",MODE_PRIVATE);
        et_correo.setText(datos.getString("correo",""));
        et_contra.setText(datos.getString("pass",""));
    }
    //PERMITE ENTRAR A LA ACTIVIDAD "ACERCA DE"
    public void AcercaDe(View acercadeclic){
        Intent i = new Intent(MainActivity.this, Main2Activity_AcercaDe.class);
        startActivity(i);
    }

    // función que usará el checkbox "recordar cuenta"
    public void recordardatos() {
        SharedPreferences datos = getSharedPreferences("datos", MODE_PRIVATE);
        SharedPreferences.Editor editor = datos.edit();
        editor.putString("correo",et_correo.getText().toString());
        editor.putString("pass",et_contra.getText().toString());
        editor.commit();
    }

    //esta función permite el inicio de sesión
    public void Ingresar(View cool)  {
        //comprueba si el checkbox está marcado
        if(cb1.isChecked()){recordardatos();}

        String correo = et_correo.getText().toString();
        String contra = et_contra.getText().toString();
        AdminSQLiteOpenHelper admin = new AdminSQLiteOpenHelper(this, "BDusuario", null, 1);
        // The single close() at the end covers both the empty-input path and the query path.
        SQLiteDatabase baseDatos = admin.getWritableDatabase();

        if (correo.equals("") || contra.equals("")) {
            Toast.makeText(this, "Debe Escribir Correo y Contraseña", Toast.LENGTH_LONG).show();
        } else {


            //COMPARA Y SI COINCIDEN CORRERO Y CONTRASEÑA EN LA MISMA FILA, ENTRA A LA ACTIVIDAD
            Cursor existe = baseDatos.rawQuery("Select nombre, password from usuarios where correo = ?", new String[]{correo});
            Cursor nUsuarios = baseDatos.rawQuery("Select * from usuarios ", null);

            if (existe.moveToFirst()) {
                String nombre = existe.getString(0);
                String pass = existe.getString(1);
                int formaExistencia = nUsuarios.getCount();
                // The typed password goes first and the stored value second. coincide decides the
                // match, so the stored value must be what cifrar produced at registration.
                if (AdminSQLiteOpenHelper.coincide(contra, pass)) {
                    Toast.makeText(this, nombre+" le damos la bienvenida ", Toast.LENGTH_SHORT).show();

                    Intent valida = new Intent(MainActivity.this, Menu1.class);
                    // Menu1 receives only the name, and finish() removes the login screen from the
                    // back stack.
                    valida.putExtra("nombre",nombre);
                    startActivity(valida);

                   finish();
                } else {
                    Toast.makeText(this, "CONTRASEÑA ERRADA", Toast.LENGTH_SHORT).show();

                }
            } else {
                Toast.makeText(this, "EL USUARIO NO EXISTE, por favor REGISTRESE", Toast.LENGTH_SHORT).show();

            }
            existe.close();
            nUsuarios.close();
        }
        baseDatos.close();
    }

    public void registrarse(View reg) {
        Intent registro = new Intent(MainActivity.this, Main2Activity_registro.class);
        startActivity(registro);
        finish();
    }

}
