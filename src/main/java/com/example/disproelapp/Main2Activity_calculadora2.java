/*
 * Holds three electrical calculators on one screen. Calculadora switches on the clicked button's
 * id to run one of them: rescaling a capacitor's kVAr to another voltage, three-phase nominal
 * current from kVAr and voltage, or a third section. That section turns voltage, frequency and
 * capacitance into kVAr, or kVAr back into capacitance. The two check boxes pick that mode, and
 * clicking either one clears the section through limpiarOp and hides the other box. The user name
 * from the intent is kept only so onBackPressed can pass it back to Interactivo_MainActivity2.
 */
package com.example.disproelapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class Main2Activity_calculadora2 extends AppCompatActivity {
    private EditText et_voltIni, et_potIni, et_voltDonde, et_potCor, et_volCor, etCal_voltaje,etCal_frec,etCal_capacitancia;
    private TextView tv_potFinal, tv_voltajeFinal, tv_potenciaCal,tv_capCal,tv_corriente;
    private CheckBox cbP, cbC;
    /**
     * Read from the launching intent's "nombre" extra and only passed back on back navigation. It
     * is null if the caller sent none.
     */
    String nombre_usuario;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2_calculadora2);

        nombre_usuario=getIntent().getStringExtra("nombre");

        et_voltIni=(EditText)findViewById(R.id.et_voltInicial);
        et_potIni=(EditText)findViewById(R.id.et_potInicial);
        et_voltDonde=(EditText)findViewById(R.id.et_voltDonde);
        et_potCor=(EditText)findViewById(R.id.et_potCor);
        et_volCor=(EditText)findViewById(R.id.et_volCor);
        tv_potFinal=(TextView)findViewById(R.id.tv_potFinal);
        tv_voltajeFinal=(TextView)findViewById(R.id.tv_voltajeFinal);
        tv_potenciaCal=(TextView)findViewById(R.id.tv_potenciaCal);
        tv_capCal=(TextView)findViewById(R.id.tv_capacitanciaCal);
        tv_corriente=(TextView)findViewById(R.id.tv_corriente);

        etCal_voltaje=(EditText)findViewById(R.id.etCal_Voltaje);
        etCal_capacitancia=(EditText)findViewById(R.id.etCal_Capacitancia);
        etCal_frec=(EditText)findViewById(R.id.etCal_Frecuencia);

        cbC=(CheckBox)findViewById(R.id.cb_calCapacitancia);
        cbP=(CheckBox)findViewById(R.id.cb_CalPotencia);
        // Checking cbP selects the capacitance-to-kVAr mode. Hiding cbC stops both boxes from
        // being checked at once, and the shared etCal_capacitancia field is hinted as microfarads.
        cbP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                limpiarOp();
                if(cbP.isChecked()) {
                    cbC.setVisibility(View.INVISIBLE);
                    etCal_capacitancia.setHint("uF");
                }
                if(!cbP.isChecked()) {
                    limpiarOp();
                    cbC.setVisibility(View.VISIBLE);
                }
            }
        });
        // Mirrors the cbP listener for the kVAr-to-capacitance mode. The same etCal_capacitancia
        // field now expects kVAr, so limpiarOp first wipes any value typed under the other
        // meaning.
        cbC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                limpiarOp();
                if(cbC.isChecked()) {
                    cbP.setVisibility(View.INVISIBLE);
                    etCal_capacitancia.setHint("kVAr");
                }
                if(!cbC.isChecked()) {
                    cbP.setVisibility(View.VISIBLE);
                    limpiarOp();
                }
            }
        });
    }
    /**
     * Click handler wired from the layout for all three calculate buttons. Each section only
     * checks for empty strings, showing a toast and stopping if one is blank, then parses the
     * inputs and prints results with two decimals.
     */
    public void Calculadora (View view) {

        switch (view.getId()) {
            case R.id.btn_calculoEqPotencia:
                String volti = et_voltIni.getText().toString();
                String poti = et_potIni.getText().toString();
                String voltDonde = et_voltDonde.getText().toString();
                if (volti.equals("") || poti.equals("") || voltDonde.equals("")) {
                    Toast.makeText(this, "VERIFIQUE DATOS DE ENTRADA", Toast.LENGTH_SHORT).show();
                } else {
                    double volti_ini = Double.parseDouble(volti);
                    double pot_ini = Double.parseDouble(poti);
                    double volt_deRef = Double.parseDouble(voltDonde);
                    // Power scales with the square of the voltage ratio. For example, 10 kVAr
                    // rated at 220 V and used at 440 V gives (440/220)^2 * 10 = 40, shown as
                    // "40.00 kVAr" and "440 Vac".
                    double deRef_vol = volt_deRef / volti_ini;
                    double kVAr_equi = Math.pow(deRef_vol, 2) * pot_ini;
                    tv_potFinal.setText(String.format("%.2f", kVAr_equi) + " kVAr");
                    tv_voltajeFinal.setText(voltDonde + " Vac");
                }
                break;
            case R.id.btn_calcCorriente:
                String volCor_st = et_volCor.getText().toString();
                String potCor_st = et_potCor.getText().toString();
                if (volCor_st.equals("") || potCor_st.equals("")) {
                    Toast.makeText(this, "VERIFIQUE DATOS DE ENTRADA", Toast.LENGTH_SHORT).show();
                } else {
                    double volCorr = Double.parseDouble(volCor_st);
                    double potCorr = Double.parseDouble(potCor_st);
                    // I = 1000 * kVAr / (V * sqrt(3)), where the 1000 turns kVAr into VAr. For
                    // example, 10 kVAr at 440 V gives 10000 / 762.1 = 13.12 A.
                    double corriente_nomi = 1000 * potCorr / (volCorr * Math.sqrt(3));
                    tv_corriente.setText("La Corriente Nominal es: " + String.format("%.2f", corriente_nomi) + " A");
                }
                break;
            case R.id.btn_calcOperacion:

                String voltCal = etCal_voltaje.getText().toString();
                String freqCal = etCal_frec.getText().toString();
                String capCal = etCal_capacitancia.getText().toString();
                if (cbP.isChecked()==false && cbC.isChecked()==false) {
                    Toast.makeText(this, "Seleccione una Operación", Toast.LENGTH_SHORT).show();
                } else {
                    if (cbP.isChecked()) {
                        if (freqCal.equals("") || voltCal.equals("") || capCal.equals("")) {
                            Toast.makeText(this, "Debe Ingresar Frecuencia, Capacitancia y Tensión", Toast.LENGTH_SHORT).show();
                        } else {
                            double voltOper = Double.parseDouble(voltCal);
                            double freqOper = Double.parseDouble(freqCal);
                            double capOper = Double.parseDouble(capCal);
                            // Per-phase VAr = V^2 * 2*pi*f * C, with C entered in microfarads,
                            // which is why it divides by 1e6. The next line multiplies by three
                            // phases and divides by 1000 to get kVAr. For example, 220 V, 60 Hz
                            // and 100 uF give 1824.64 per phase, shown as 5.47 kVAr.
                            double potOper = (Math.pow(voltOper, 2) * 2 * Math.PI * freqOper * capOper) / (1e6);
                            potOper = potOper * 3 / (1e3);
                            tv_potenciaCal.setText("La Potencia es: " + String.format("%.2f", potOper) + " kVAr");
                        }
                    }
                    if (cbC.isChecked()) {
                        if (freqCal.equals("") || voltCal.equals("") || capCal.equals("")) {
                            Toast.makeText(this, "Debe Ingresar Frecuencia, Potencia y Tensión", Toast.LENGTH_SHORT).show();
                        } else {
                            double voltOper = Double.parseDouble(voltCal);
                            double freqOper = Double.parseDouble(freqCal);
                            double capOper = Double.parseDouble(capCal);
                            // Inverts the formula above: kVAr * 1e3 gives VAr, dividing by V^2 *
                            // 2*pi*f gives farads, and * 1e6 gives microfarads. The phase value is
                            // a third of this and the line value a half. For example, 6 kVAr at
                            // 220 V and 60 Hz gives 328.83 uF, shown as 109.61 and 164.42 uF.
                            double capOperf = (capOper * 1e3) / (Math.pow(voltOper, 2) * 2 * Math.PI * freqOper);
                            capOperf = capOperf * 1e6;
                            tv_potenciaCal.setText("Capacitancia de Fase es: " + String.format("%.2f", capOperf / 3) + " uF");
                            tv_capCal.setText("Capacitancia de Línea es: " + String.format("%.2f", capOperf / 2) + " uF");
                        }
                    }
                }
                break;
        }
    }
    @Override
    public void onBackPressed() {
        // Back starts Interactivo_MainActivity2 with the user name instead of popping the stack,
        // and finish() drops this screen.
        Intent ex = new Intent(Main2Activity_calculadora2.this, Interactivo_MainActivity2.class);
        ex.putExtra("nombre",nombre_usuario);
        startActivity(ex);
        finish();
    }
    /**
     * Clears the third section's three inputs and both of its result lines. The first two
     * calculators' fields are left as they are.
     */
    public void limpiarOp(){
        etCal_voltaje.setText("");
        etCal_capacitancia.setText("");
        etCal_frec.setText("");
        tv_potenciaCal.setText("");
        tv_capCal.setText("");
    }
}
