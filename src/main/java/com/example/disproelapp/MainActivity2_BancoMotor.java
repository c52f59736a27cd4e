/*
 * Sizes a capacitor bank from motor power, the current power factor and a target power factor. It
 * computes both phase angles and the kVAr difference, shows the angles in degrees and shows the
 * bank size next to the typed voltage. calculaBanco validates by parsing, hides the keyboard, then
 * writes the three result lines. Back navigation returns to Interactivo_MainActivity2 with the
 * user name.
 */
package com.example.disproelapp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity2_BancoMotor extends AppCompatActivity {
    private Button boton;
    private TextView tvResultado, tvangini, tvangfin;
    private EditText etPmotor, etFpini, etVoltaje, etFpfin;
    String nombre_usuario;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_activity2_banco_motor);

        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setIcon(R.mipmap.ic_launcher);
        nombre_usuario=getIntent().getStringExtra("nombre");

//reconozco elementos
        etVoltaje = (EditText) findViewById(R.id.etVoltTrabajo);
        etPmotor = (EditText) findViewById(R.id.etPotMotor);
        etFpini = (EditText) findViewById(R.id.etFactorAct);
        etFpfin = (EditText) findViewById(R.id.etNuevoFactor);
        tvangini = (TextView) findViewById(R.id.tvResultAnguloini);
        tvangfin = (TextView) findViewById(R.id.tvResultadoAngfin);
        tvResultado = (TextView) findViewById(R.id.tvBancomotor);
        boton = (Button) findViewById(R.id.bt_CalcMotor);
    }

    public void calculaBanco(View cool) {

        String Pmot = etPmotor.getText().toString();
        String FpIni = etFpini.getText().toString();
        String Fpfini = etFpfin.getText().toString();
        String Volt = etVoltaje.getText().toString();

        // Every input is parsed inside the try, so a blank or non-numeric field raises
        // NumberFormatException, shows a toast and returns before any result changes. A power
        // factor outside -1..1 parses, but acos then gives NaN, which prints as NaN.
        double Pmotor, cosIni, Angini, COSfinal, AngFin, Voltaje;
        try {
            // The entered rating is scaled by 746 here, and the kVAr formula below divides by
            // 1000.
            Pmotor = Double.parseDouble(Pmot) * 746;
            cosIni = Double.parseDouble(FpIni);
            Angini = Math.acos(cosIni);
            COSfinal = Double.parseDouble(Fpfini);
            AngFin = Math.acos(COSfinal);
            Voltaje = Double.parseDouble(Volt);
        } catch (NumberFormatException e) {
            Toast.makeText(this, "VERIFIQUE DATOS DE ENTRADA", Toast.LENGTH_SHORT).show();
            return;
        }
        cierrateclado();

        // los ángulos se calculan en radianes y se muestran en grados
        tvangini.setText("Angulo inicial" + String.format("%.2f", Math.toDegrees(Angini)) + "°");
        tvangfin.setText("Angulo final" + String.format("%.2f", Math.toDegrees(AngFin)) + "°");

         // Q = P * (tan(acos(pf1)) - tan(acos(pf2))) / 1000. For example, 10 entered with pf 0.8
         // raised to 0.95 gives 7460 * (0.75 - 0.3287) / 1000 = 3.14 kVAr. A target lower than the
         // current factor gives a negative result.
         double Qbancocap = Pmotor * (Math.tan(Angini) - Math.tan(AngFin)) / 1000;

        tvResultado.setText("La potencia del condensador o banco requerido es de: " + String.format("%.2f", Qbancocap) + "kVAr @ " + Volt + "Vac");
    }
    //Metodo para cerrar el teclado luego de hacer click
    private void cierrateclado() {
        // Does nothing when no view has focus; otherwise it hides the soft keyboard for the
        // focused view's window.
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

    }
    @Override
    public void onBackPressed() {
        Intent ex = new Intent(MainActivity2_BancoMotor.this, Interactivo_MainActivity2.class);
        ex.putExtra("nombre",nombre_usuario);
        startActivity(ex);
        finish();
    }
}
