/*
 * Collects name, email, company and a password typed twice, then inserts a row into the usuarios
 * table of BDusuario, the same database MainActivity reads at login. Checks run in a fixed order:
 * every field filled, passwords equal, at least 5 characters, consent switch on, and email not yet
 * stored. The first check that fails shows a toast and stops. On success the form is cleared and
 * MainActivity is opened with the email. Tapping the data-processing text opens the policy screen
 * and finishes this one.
 */
package com.example.disproelapp;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

// esta clase está enfocada en el registro y tratamiento de datos de los usuarios.

public class Main2Activity_registro extends AppCompatActivity {
//definición de componentes y toda la vaina
    EditText et_nombre, et_correo, et_contrase, et_confirmaContrase,et_empresa;
    /**
     * Consent switch; registration is refused until it is on.
     */
    Switch sw_acepta;
    TextView tratamiento;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2_registro);

        et_nombre=(EditText)findViewById(R.id.et_registroNombre);
        et_empresa=(EditText)findViewById(R.id.et_empresa);
        et_correo=(EditText)findViewById(R.id.et_registrocorreo);
        et_contrase=(EditText)findViewById(R.id.et_password1);
        et_confirmaContrase=(EditText)findViewById(R.id.et_ConfirmaPass);
        sw_acepta=(Switch) findViewById(R.id.sw_acepto);
        tratamiento=(TextView) findViewById(R.id.tv_tratamiendtoDatos);
        tratamiento.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saltar();
            }
        });
    }
    /**
     * Layout click handler for the register button. The comparison with the confirmation is exact
     * and case-sensitive; a 4-character password is rejected and a 5-character one accepted.
     */
    public void registrar(View espera_clic) {
        String nombre = et_nombre.getText().toString();
        String correo = et_correo.getText().toString();
        String empresa = et_empresa.getText().toString();
        String contrase = et_contrase.getText().toString();
        String conf_Contras = et_confirmaContrase.getText().toString();
        if (nombre.isEmpty() || correo.isEmpty()|| contrase.isEmpty()|| conf_Contras.isEmpty()||empresa.isEmpty()) {
            Toast.makeText(this, "Diligencie todos los Campos", Toast.LENGTH_SHORT).show();
        } else {
            if (contrase.equals(conf_Contras)) {

                if (contrase.length()<5){
                    Toast.makeText(this, "La contraseña debe tener por lo menos 5 caracteres", Toast.LENGTH_SHORT).show();
                } else {
                            if(sw_acepta.isChecked()==true) {
                                AdminSQLiteOpenHelper admin = new AdminSQLiteOpenHelper(this, "BDusuario", null, 1);
                                SQLiteDatabase baseDatos = admin.getWritableDatabase();
                                // Duplicates are detected by email alone, and any matching row
                                // stops the insert. The cursor is closed on both branches before
                                // anything else.
                                Cursor existe = baseDatos.rawQuery("Select * from usuarios where correo = ?", new String[]{correo});
                                if (existe.moveToFirst()) {
                                    existe.close();
                                    Toast.makeText(this, "EL USUARIO YA ESTÁ REGISTRADO", Toast.LENGTH_SHORT).show();
                                    baseDatos.close();
                                } else {
                                    existe.close();
                                    ContentValues registro = new ContentValues();
                                    registro.put("nombre", nombre);
                                    registro.put("correo", correo);
                                    registro.put("empresa", empresa);
                                    // The column gets whatever AdminSQLiteOpenHelper.cifrar
                                    // returns for the typed password, not the text itself.
                                    // MainActivity checks logins against this stored value with
                                    // AdminSQLiteOpenHelper.coincide.
                                    registro.put("password", AdminSQLiteOpenHelper.cifrar(contrase));
                                    baseDatos.insert("usuarios", null, registro);
                                    baseDatos.close();
                                    et_nombre.setText("");
                                    et_correo.setText("");
                                    et_empresa.setText("");
                                    et_contrase.setText("");
                                    et_confirmaContrase.setText("");
                                    sw_acepta.setChecked(false);
                                    Toast.makeText(this, "REGISTRO EXITOSO", Toast.LENGTH_SHORT).show();

                                    // Carries the new email and a "us" extra of "s". Because of
                                    // finish(), pressing back from MainActivity does not return to
                                    // this form.
                                    Intent registrado = new Intent(Main2Activity_registro.this, MainActivity.class);
                                    registrado.putExtra("correo",correo);
                                    registrado.putExtra("us","s");

                                    startActivity(registrado);
                                    finish();
                                }
                            }
                            else {
                                Toast.makeText(this, "Debe Aceptar la Política de Tratamiento de Datos para continuar el Registro", Toast.LENGTH_SHORT).show();
                            }
                        }

            }else {
                Toast.makeText(this, "LA CONSTREASEÑA NO COINCIDE", Toast.LENGTH_SHORT).show();

            }
        }
    }

    public void irIni(View view) {
        Intent inicio = new Intent(Main2Activity_registro.this, MainActivity.class);
        startActivity(inicio);
        finish();
    }

    /**
     * Deletes every row of usuarios when at least one exists, otherwise only shows a toast. The
     * probe cursor is used only for moveToFirst and is closed together with the database.
     */
    public void limpiarBD(View btn) {
        AdminSQLiteOpenHelper vaciar = new AdminSQLiteOpenHelper(this, "BDusuario", null, 1);
        SQLiteDatabase baseDatos = vaciar.getWritableDatabase();
        Cursor fila = baseDatos.rawQuery("Select * from usuarios", null);
        if (fila.moveToFirst()) {
            baseDatos.delete("usuarios", null, null);

        }else{
            Toast.makeText(this,"NO HAY REGISTROS",Toast.LENGTH_SHORT).show();
        }
        fila.close();
        baseDatos.close();

    }
    /**
     * finish() discards this screen, so anything typed is lost.
     * Main2Activity_tratamientoDatos.volver later starts a new registration screen.
     */
    public void saltar(){
        Intent muestraTratamiento = new Intent(Main2Activity_registro.this, Main2Activity_tratamientoDatos.class);
        startActivity(muestraTratamiento);
        finish();
    }
}
