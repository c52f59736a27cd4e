/*
 * Recommends a catalogue capacitor for power-factor correction from either a required reactive
 * power or a measured capacitance, plus a line voltage and a 50 or 60 Hz choice. onCreate wires
 * the views and makes the two mode radio buttons swap which input field is visible. Evaluar
 * validates the selections, derives a kVAr figure, snaps the voltage to a rated level and the
 * power up to a standard step, then looks that pair up in the portafolio table. The user name
 * received in the intent is kept only to hand it on when leaving, and other handlers open a mail
 * chooser or navigate back.
 */
package com.example.disproelapp;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class Main2Activity_SeleccionCondensadores extends AppCompatActivity {

    private EditText etVoltaje, etCapacitancia, etPotencia;
    private TextView tvResultadoSelec, tvDescipDisproel, tvOtrasRef;
    private RadioButton rb50,rb60, rb_cap, rb_pot;
    /**
     * Name received under the "nombre" extra; it may be null when the starting intent has none,
     * and it is only forwarded unchanged on back.
     */
    String nombre_usuario;
    /**
     * Kept as a field between presses and overwritten in each mode branch of Evaluar before it is
     * shown. Those branches run only after a frequency button is confirmed checked, so it is 50 or
     * 60 whenever it is read there.
     */
    int frec = 0;

    /**
     * Rows of model, rated voltage, kVAr and label, all as strings. Evaluar parses columns 1 and 2
     * on every lookup. Each voltage/power pair appears once in these rows, so at most one row can
     * match.
     */
    String[][] portafolio=   {
                /* Valor modelo disproel, tension, potencia, observaciones*/
                {"3TC220025", "220","0.25","0.25 kVar/220 Vac"},
                {"3TC220033", "220","0.33","0.33 kVar/220 Vac"},
                {"3TC220050","220","0.50","0.50 kVar/220 Vac"},
                {"3TC220075","220","0.75","0.75 kVar/220 Vac"},
                {"3TC220100","220","1.0","1.0 kVar/220 Vac"},
                {"3TC22015","220","1.5","1.5 kVar/220 Vac"},
                {"3TC22025","220","2.5","2.5 kVar/220 Vac"},
                {"3TC22050","220","5.0","5.0 kVar/220 Vac"},
                {"3TC22075","220","7.5","7.5 kVar/220 Vac"},
                {"3TC22100","220","10.0","10 kVar/220 Vac"},
                {"3TC22125","220","12.5","12.5 kVar/220 Vac"},
                {"3TC22150","220","15.0","15 kVar/220 Vac"},
                {"3TC22200","220","20.0","20 kVar/220 Vac"},
                {"3TC38025","380","2.5","2.5 kVar/380 Vac"},
                {"3TC38050","380","5.0","5.0 kVar/380 Vac"},
                {"3TC38075","380","7.5","7.5 kVar/380 Vac"},
                {"3TC38100","380","10.0","10 kVar/380 Vac"},
                {"3TC38125","380","12.5","12.5 kVar/380 Vac"},
                {"3TC38150","380","15.0","15 kVar/380 Vac"},
                {"3TC38200","380","20.0","20 kVar/380 Vac"},
                {"3TC44025","440","2.5","2.5 kVar/440 Vac"},
                {"3TC44050","440","5.0","5.0 kVar/440 Vac"},
                {"3TC44075","440","7.5","7.5 kVar/440 Vac"},
                {"3TC44100","440","10.0","10 kVar/440 Vac"},
                {"3TC44125","440","12.5","12.5 kVar/440 Vac"},
                {"3TC44150","440","15.0","15 kVar/440 Vac"},
                {"3TC44200","440","20.0","20 kVar/440 Vac"},
                {"3TC44250","440","25.0","25 kVar/440 Vac"},
                {"3TC44300","440","30.0","30 kVar/440 Vac"},
                {"3TC480025","480","0.25","0.25 kVar/480 Vac"},
                {"3TC480050","480","0.50","0.50 kVar/480 Vac"},
                {"3TC480100","480","1.0","1.0 kVar/480 Vac"},
                {"3TC48025","480","2.5","2.5 kVar/480 Vac"},
                {"3TC48050","480","5.0","5.0 kVar/480 Vac"},
                {"3TC48075","480","7.5","7.5 kVar/480 Vac"},
                {"3TC48100","480","10.0","10 kVar/480 Vac"},
                {"3TC48125","480","12.5","12.5 kVar/480 Vac"},
                {"3TC48150","480","15.0","15 kVar/480 Vac"},
                {"3TC48200","480","20.0","20 kVar/480 Vac"},
                {"3TC48250","480","25.0","25 kVar/480 Vac"},
                {"3TC48300","480","30.0","30 kVar/480 Vac"},
                {"3TCM66200","660","20.0","20.0 kVar/660 Vac"},
                {"3TCM66300","660","30.0","30.0 kVar/660 Vac"},
                {"3TCM66400","660","40.0","40.0 kVar/660 Vac"},
                {"3TCM66500","660","50.0","50.0 kVar/660 Vac"},
                {"3TCM66600","660","60.0","60.0 kVar/660 Vac"}
            };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2__seleccion_condensadores);
        this.getSupportActionBar().setDisplayShowHomeEnabled(true);
        this.getSupportActionBar().setIcon(R.mipmap.ic_launcher);

        nombre_usuario = getIntent().getStringExtra("nombre");


        etVoltaje = (EditText) findViewById(R.id.et_Voltaje);
        etCapacitancia = (EditText) findViewById(R.id.et_Capacitancia);
        etPotencia = (EditText) findViewById(R.id.et_Potencia);
        tvDescipDisproel = (TextView) findViewById(R.id.tv_DescrDisproel);
        tvResultadoSelec = (TextView) findViewById(R.id.tv_ResultadoSele);

        rb50 =  (RadioButton) findViewById(R.id.rb_50);
        rb60 =  (RadioButton) findViewById(R.id.rb_60);
        rb_cap =    (RadioButton) findViewById(R.id.rb_CapVolt);
        rb_pot =    (RadioButton) findViewById(R.id.rb_PotVolt);

        tvDescipDisproel.setText("Condensador Disproel: ");

        // Choosing power mode hides the capacitance field and shows the power one. The rb_cap
        // listener below does the reverse, so only the field for the current mode is visible. The
        // unchecked branch brings the other field back.
        rb_pot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rb_pot.isChecked()){
                    etCapacitancia.setVisibility(View.INVISIBLE);
                    etPotencia.setVisibility((View.VISIBLE));

                }

                if (!rb_pot.isChecked()){
                    etCapacitancia.setVisibility(View.VISIBLE);

                }

            }
        });

        rb_cap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rb_cap.isChecked()){
                    etPotencia.setVisibility(View.INVISIBLE);
                    etCapacitancia.setVisibility((View.VISIBLE));

                }

                if (!rb_cap.isChecked()){
                    etPotencia.setVisibility(View.VISIBLE);

                }

            }
        });

    }

    /**
     * Runs the whole selection for one press. Checks come in order: a mode, then a frequency, then
     * non-empty inputs, and each failing case shows a toast and stops. Both modes share the
     * voltage banding, step table and catalogue lookup, and differ only in how the kVAr figure is
     * obtained.
     */
    @SuppressLint("SetTextI18n")
    public void Evaluar(View view) {

        int volt, tension=0;
        double cap=0, capacit=0, pot=0, q=0;
        String vlt, cpa, ptc, qk, resultado, disr, disr1;

        vlt = etVoltaje.getText().toString();
        cpa = etCapacitancia.getText().toString();
        ptc = etPotencia.getText().toString();

        ////////////////////////////////Validar Etxts///////////////////////////////////////////
        if (!rb_pot.isChecked()&& !rb_cap.isChecked()){
            Toast.makeText(this,"DEBE ESCOGER UN MODO DE EVALUACION",Toast.LENGTH_SHORT).show();

        } else if (!rb50.isChecked()&&!rb60.isChecked()){
            Toast.makeText(this,"DEBE SELECCIONAR LA FRECUENCIA DE TRABAJO",Toast.LENGTH_SHORT).show();

        } else      if (rb_pot.isChecked()){


            if (rb50.isChecked()){
                frec = 50;}
            if (rb60.isChecked()){
                frec = 60;}

            // Only emptiness is checked. Text that is not a number makes the parse calls below
            // throw NumberFormatException, and the voltage must be a whole number because it is
            // parsed as int.
            if (ptc.equals("") || vlt.equals("")){
                Toast.makeText(this,"VERIFIQUE DATOS DE ENTRADA",Toast.LENGTH_SHORT).show();



            }   else {

                volt = Integer.parseInt(vlt);
                pot = Double.parseDouble(ptc);
                // Resets the catalogue label so an earlier recommendation does not stay on screen
                // when this run finds no row.
                tvDescipDisproel.setText("Condensador Disproel: ");
                // Snaps the entered voltage to a rated level: up to 254 gives 220, up to 420 gives
                // 380, up to 460 gives 440, and up to 530 gives 480. From 531 to 690 it gives 660
                // with a special-unit toast. Above 690 no band matches and tension stays 0.
                if (volt<=254){tension=220;}
                if (volt>254 &&  volt<=420){tension=380;}
                if (volt>420 &&  volt<=460){tension=440;}
                if (volt>460 &&  volt<=530){tension=480;}
                if (volt>530 &&  volt<=690){Toast.makeText(this, "CONDENSADOR ESPECIAL COMUNIQUESE CON SU ASESOR DISPROEL", Toast.LENGTH_SHORT).show();
                    tvDescipDisproel.setText("Condensador Disproel: ");tension=660;}

                // Scales the requested kVAr by the square of the larger voltage over the smaller,
                // so the figure only grows. Example: 5 kVAr at 208 V maps to 220 V; (220/208)^2 is
                // about 1.119, so pot becomes about 5.59.
                if (volt < tension){
                    pot =(Math.pow(((double) tension / volt),2)*pot);
                }
                else{
                    pot =(Math.pow(((double) volt/ tension),2)*pot);   //correcciòn de potencia.

                }


                // Rounds pot up to the next standard step. Zero or negative power still gets 0.25.
                // In the example, 5.59 falls in the 5.0 to 7.5 band, so q is 7.5.
                if (pot<=0.25) {q=0.25;}
                if (pot>0.25 && pot<=0.33) {q=0.33;}
                if (pot>0.33 && pot<=0.5) {q=0.50;}
                if (pot>0.50 && pot<=0.75) {q=0.75;}
                if (pot>0.75 && pot<=1.0) {q=1.0;}
                if (pot>1.0 && pot<=1.5) {q=1.5;}
                if (pot>1.5 && pot<=2.5) {q=2.5;}
                if (pot>2.5 && pot<=5.0) {q=5.0;}
                if (pot>5.0 && pot<=7.5) {q=7.5;}
                if (pot>7.5 && pot<=10.0) {q=10.0;}
                if (pot>10.0 && pot<=12.5) {q=12.5;}
                if (pot>12.5 && pot<=15.0) {q=15.0;}
                if (pot>15.0 && pot<=20.0) {q=20.0;}
                // Above 20 kVAr, only the 440 and 480 V levels have larger units, up to 30. At 220
                // or 380 V, or above 30, q is set to 0 and the user is told to contact an adviser.
                // At 660 V no branch fires and q stays 0; because that voltage's rows start at 20,
                // only a step of exactly 20 finds a row for it.
                if (pot>20.0) {
                    if (tension ==220||tension ==380){
                        Toast.makeText(this, "COMUNIQUESE CON SU ASESOR DISPROEL", Toast.LENGTH_SHORT).show();
                        tvDescipDisproel.setText("COMUNIQUESE CON SU ASESOR DISPROEL"); q=0.0;}
                    if ((tension ==440||tension ==480)){
                        if (pot>20.0 && pot<=25.0) {q=25.0;}
                        if (pot>25.0 && pot<=30.0) {q=30.0;}
                        if (pot>30.0) {
                            Toast.makeText(this, "COMUNIQUESE CON SU ASESOR DISPROEL", Toast.LENGTH_SHORT).show();
                            tvDescipDisproel.setText("COMUNIQUESE CON SU ASESOR DISPROEL"); q=0.0;}}
                }

                qk = String.valueOf(q);
                // Shows the typed power, not the voltage-corrected one, next to the chosen step
                // and the rated voltage.
                resultado ="Datos de entrada: " + Double.parseDouble(ptc) + " kVAr, Tensión: " + volt + " Vac, f: " + frec +
                        "Hz\n\nCONDENSADOR RECOMENDADO: " + qk + " kVAr / " + tension + " Vac";
                tvResultadoSelec.setText(resultado);

                //algoritmo de seleccion automàtica/////
                for (int i=0;i< portafolio.length;i++) {
                    double potPortafolio = Double.valueOf(portafolio[i][2]);
                    int  tenPortafolio = Integer.valueOf(portafolio[i][1]);

                    if ((tenPortafolio == tension)&&( potPortafolio==q)){
                        disr=portafolio[i][0];
                        disr1=portafolio[i][3];
                        tvDescipDisproel.setText("Condensador Disproel:\n"+disr+": "+disr1);
                        Toast.makeText(this,"Condensador Disproel:" + disr, Toast.LENGTH_LONG).show();
                    }
                }
                // Clears every input, so pressing again without new input hits the empty-input
                // toast.
                etVoltaje.setText("");
                etCapacitancia.setText("");
                etPotencia.setText("");

            }

        }

        else if (rb_cap.isChecked()){

            if (rb50.isChecked()){
                frec = 50;}
            if (rb60.isChecked()){
                frec = 60;}

            // Same emptiness-only check as power mode, here on capacitance and voltage.
            if (cpa.equals("") || vlt.equals("")){
                Toast.makeText(this,"VERIFIQUE DATOS DE ENTRADA",Toast.LENGTH_SHORT).show();

            }
            else {

                capacit = Double.parseDouble(cpa);
                volt = Integer.parseInt(vlt);
                tvDescipDisproel.setText("Condensador Disproel: ");
                // Computes reactive power from capacitance. C in microfarads times V squared times
                // 2πf, divided by 1e6 to convert microfarads, gives var; the next line multiplies
                // by three and divides by 1000 to get kVAr. Example: 100 uF at 220 V and 60 Hz
                // gives about 1824.6 var, then about 5.47 kVAr.
                cap= (capacit*volt*volt*Math.PI*frec*2.0)/1000000.0;
                cap= (cap * 3.0/1000);


                // potencia referida a 60 Hz para la seleccion
                if (frec==50){
                    capacit=60.0*cap/50.0;
                }
                else {
                    capacit=cap;
                }
                // Same voltage banding as power mode, but no voltage correction is applied to the
                // kVAr figure afterwards.
                if (volt<=254)                      {tension=220;}
                if (volt>254 && volt<=420)          {tension=380;}
                if (volt>420 && volt<=460)          {tension=440;}
                if (volt>460 && volt<=530)          {tension=480;}
                if (volt>530 && volt<=690)          {tension=660;Toast.makeText(this, "CONDENSADOR ESPECIAL COMUNIQUESE CON SU ASESOR DISPROEL", Toast.LENGTH_SHORT).show();
                    tvDescipDisproel.setText("Condensador Disproel: ");}

                // Same round-up to a standard step; the 5.47 kVAr example lands on 7.5.
                if (capacit<=0.25) {q=0.25;}
                if (capacit>0.25 && capacit<=0.33) {q=0.33;}
                if (capacit>0.33 && capacit<=0.5) {q=0.50;}
                if (capacit>0.50 && capacit<=0.75) {q=0.75;}
                if (capacit>0.75 && capacit<=1.0) {q=1.0;}
                if (capacit>1.0 && capacit<=1.5) {q=1.5;}
                if (capacit>1.5 && capacit<=2.5) {q=2.5;}
                if (capacit>2.5 && capacit<=5.0) {q=5.0;}
                if (capacit>5.0 && capacit<=7.5) {q=7.5;}
                if (capacit>7.5 && capacit<=10.0) {q=10.0;}
                if (capacit>10.0 && capacit<=12.5) {q=12.5;}
                if (capacit>12.5 && capacit<=15.0) {q=15.0;}
                if (capacit>15.0 && capacit<=20.0) {q=20.0;}
                if (capacit>20.0) {
                    if (tension ==220||tension ==380){
                        Toast.makeText(this, "COMUNIQUESE CON SU ASESOR DISPROEL", Toast.LENGTH_SHORT).show();
                        tvDescipDisproel.setText("COMUNIQUESE CON SU ASESOR DISPROEL"); q=0.0;}
                    if ((tension ==440||tension ==480)){
                        if (capacit>20.0 && capacit<=25.0) {q=25.0;}
                        if (capacit>25.0 && capacit<=30.0) {q=30.0;}
                        if (capacit>30.0) {
                            Toast.makeText(this, "COMUNIQUESE CON SU ASESOR DISPROEL", Toast.LENGTH_SHORT).show();
                            tvDescipDisproel.setText("COMUNIQUESE CON SU ASESOR DISPROEL"); q=0.0;}}
                }

                qk = String.valueOf(q);

                // Reports the unscaled kVAr at the entered frequency with two decimals, and labels
                // the chosen step at 60 Hz.
                resultado = "Datos de Entrada: " + volt + " Vac, f: " + frec+" Hz, C: "+Double.parseDouble(cpa) + String.format(" uF, el condensador requerido es: %.2f", cap) + " kVAr - " + volt + " @" + frec + " Hz\n\n CONDENSADOR RECOMENDADO: \n" + qk +" kVAr / " + tension +"Vac @60 Hz";
                tvResultadoSelec.setText(resultado);

                etVoltaje.setText("");
                etCapacitancia.setText("");
                etPotencia.setText("");

                // Same lookup as power mode. It reads only tension and q, so clearing the fields
                // just before does not affect it.
                for (int i=0;i< portafolio.length;i++){
                    double potPortafolio = Double.valueOf(portafolio[i][2]);
                    int  tenPortafolio = Integer.valueOf(portafolio[i][1]);

                    if ((tenPortafolio == tension)&&( potPortafolio==q)){
                        disr=portafolio[i][0];
                        disr1=portafolio[i][3];
                        tvDescipDisproel.setText("Condensador Disproel:\n"+disr+": "+disr1);
                        Toast.makeText(this,"Condensador Disproel:" + disr, Toast.LENGTH_LONG).show();

                    }
                }

                etVoltaje.setText("");
                etCapacitancia.setText("");
                etPotencia.setText("");

            }

        }
        else{
            Toast.makeText(this,"VERIFIQUE DATOS DE ENTRADA",Toast.LENGTH_SHORT).show();

            }
     }

    /**
     * Back always goes to Interactivo_MainActivity2 with the name forwarded. finish removes this
     * screen instead of returning to whatever launched it.
     */
    @Override
    public void onBackPressed() {

        Intent intent = new Intent(this, Interactivo_MainActivity2.class);
        intent.putExtra("nombre",nombre_usuario);
        startActivity(intent);
        finish();
    }



    /**
     * Opens a mailto link with a fixed recipient and subject through a chooser, so the user picks
     * the mail app.
     */
    public void enviarCorreo(View view) {

        String para = "ventas@tienda.example";
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("mailto:" + para));
        intent.putExtra(Intent.EXTRA_SUBJECT,"Solicitud desde APP Disproel");
        startActivity(Intent.createChooser(intent, "CONSULTA APP DISPROEL"));


    }


}
