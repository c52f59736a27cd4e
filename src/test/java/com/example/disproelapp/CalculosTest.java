/*
 * Checks the calculation screens with fixed inputs and exact formatted outputs: the motor
 * compensation bank, the calculator's voltage conversion, current and capacitance operations, and
 * catalog capacitor selection. Each screen is first pressed with missing data to get the
 * validation toast, then filled and pressed again. Texts are compared character for character, so
 * any change in rounding, units or wording breaks them.
 */
package com.example.disproelapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;

/** Banco para motor, calculadora y selección de condensadores del catálogo. */
public class CalculosTest extends PruebaApp {

    @Test
    public void bancoParaMotor() {
        Activity banco = abrir(MainActivity2_BancoMotor.class, "Ana");
        // Pressed with every field still empty.
        pulsar(banco, R.id.bt_CalcMotor);
        assertEquals("VERIFIQUE DATOS DE ENTRADA", toast());
        escribir(banco, R.id.etVoltTrabajo, "440");
        escribir(banco, R.id.etPotMotor, "10");
        escribir(banco, R.id.etFactorAct, "0.8");
        escribir(banco, R.id.etNuevoFactor, "0.95");
        pulsar(banco, R.id.bt_CalcMotor);
        // acos(0.8) = 36.87° and acos(0.95) = 18.19°; the expected text has no space between label
        // and value.
        assertEquals("Angulo inicial36.87°", texto(banco, R.id.tvResultAnguloini));
        assertEquals("Angulo final18.19°", texto(banco, R.id.tvResultadoAngfin));
        assertEquals("La potencia del condensador o banco requerido es de: 3.14kVAr @ 440Vac", texto(banco, R.id.tvBancomotor));
    }

    @Test
    public void calculadoraPotenciaYCorriente() {
        Activity calc = abrir(Main2Activity_calculadora2.class, "Ana");
        pulsar(calc, R.id.btn_calculoEqPotencia);
        assertEquals("VERIFIQUE DATOS DE ENTRADA", toast());
        escribir(calc, R.id.et_voltInicial, "220");
        escribir(calc, R.id.et_potInicial, "10");
        escribir(calc, R.id.et_voltDonde, "240");
        pulsar(calc, R.id.btn_calculoEqPotencia);
        // 10 × (240/220)² = 11.90 kVAr, since reactive power scales with the square of the
        // voltage.
        assertEquals("11.90 kVAr", texto(calc, R.id.tv_potFinal));
        assertEquals("240 Vac", texto(calc, R.id.tv_voltajeFinal));

        escribir(calc, R.id.et_potCor, "10");
        // Power alone is not enough; the missing voltage triggers the toast.
        pulsar(calc, R.id.btn_calcCorriente);
        assertEquals("VERIFIQUE DATOS DE ENTRADA", toast());
        escribir(calc, R.id.et_volCor, "220");
        pulsar(calc, R.id.btn_calcCorriente);
        // 10000 / (√3 × 220) = 26.24 A, the three-phase current for 10 kVAr at 220 V.
        assertEquals("La Corriente Nominal es: 26.24 A", texto(calc, R.id.tv_corriente));
    }

    @Test
    public void calculadoraPotenciaYCapacitancia() {
        Activity calc = abrir(Main2Activity_calculadora2.class, "Ana");
        // No operation box is checked yet.
        pulsar(calc, R.id.btn_calcOperacion);
        assertEquals("Seleccione una Operación", toast());

        pulsar(calc, R.id.cb_CalPotencia);
        escribir(calc, R.id.etCal_Voltaje, "220");
        escribir(calc, R.id.etCal_Frecuencia, "60");
        // Capacitance is still empty, so the power operation is refused.
        pulsar(calc, R.id.btn_calcOperacion);
        assertEquals("Debe Ingresar Frecuencia, Capacitancia y Tensión", toast());
        escribir(calc, R.id.etCal_Capacitancia, "100");
        pulsar(calc, R.id.btn_calcOperacion);
        // 3 × 220² × 2π·60 × 100 µF ≈ 5474 VAr, shown as 5.47 kVAr.
        assertEquals("La Potencia es: 5.47 kVAr", texto(calc, R.id.tv_potenciaCal));

        // performClick toggles a CheckBox, so this unchecks power mode before capacitance mode is
        // checked.
        pulsar(calc, R.id.cb_CalPotencia);
        pulsar(calc, R.id.cb_calCapacitancia);
        escribir(calc, R.id.etCal_Voltaje, "220");
        escribir(calc, R.id.etCal_Frecuencia, "60");
        pulsar(calc, R.id.btn_calcOperacion);
        assertEquals("Debe Ingresar Frecuencia, Potencia y Tensión", toast());
        // In capacitance mode the power value goes into the same field that held the capacitance.
        escribir(calc, R.id.etCal_Capacitancia, "5.47");
        pulsar(calc, R.id.btn_calcOperacion);
        // 5470 / (3 × 220² × 2π·60) ≈ 99.93 µF, close to the 100 µF used above; the line value is
        // 1.5 times the phase value.
        assertEquals("Capacitancia de Fase es: 99.93 uF", texto(calc, R.id.tv_potenciaCal));
        assertEquals("Capacitancia de Línea es: 149.89 uF", texto(calc, R.id.tv_capacitanciaCal));
    }

    /**
     * Writes all three fields and presses Evaluar; an empty string leaves a field blank for modes
     * that do not need it.
     */
    private static Activity evaluar(Activity sel, String voltaje, String capacitancia, String potencia) {
        escribir(sel, R.id.et_Voltaje, voltaje);
        escribir(sel, R.id.et_Capacitancia, capacitancia);
        escribir(sel, R.id.et_Potencia, potencia);
        pulsar(sel, "Evaluar");
        return sel;
    }

    @Test
    public void seleccionRechazaSinModoFrecuenciaODatos() {
        // Neither mode nor frequency is chosen; the mode message comes first.
        Activity sel = evaluar(abrir(Main2Activity_SeleccionCondensadores.class, "Ana"), "220", "", "10");
        assertEquals("DEBE ESCOGER UN MODO DE EVALUACION", toast());
        pulsar(sel, R.id.rb_PotVolt);
        evaluar(sel, "220", "", "10");
        assertEquals("DEBE SELECCIONAR LA FRECUENCIA DE TRABAJO", toast());
        pulsar(sel, R.id.rb_60);
        // Power mode with the power field empty.
        evaluar(sel, "220", "", "");
        assertEquals("VERIFIQUE DATOS DE ENTRADA", toast());
        pulsar(sel, R.id.rb_CapVolt);
        // Capacitance mode fails with capacitance empty even though power is filled, so each mode
        // reads only its own field.
        evaluar(sel, "220", "", "10");
        assertEquals("VERIFIQUE DATOS DE ENTRADA", toast());
    }

    @Test
    public void seleccionPorPotenciaA60Hz() {
        Activity sel = abrir(Main2Activity_SeleccionCondensadores.class, "Ana");
        pulsar(sel, R.id.rb_PotVolt);
        pulsar(sel, R.id.rb_60);
        evaluar(sel, "240", "", "10");
        // 10 kVAr at 240 Vac yields a 12.5 kVAr unit rated 220 Vac, together with its catalog
        // code.
        assertEquals("Datos de entrada: 10.0 kVAr, Tensión: 240 Vac, f: 60Hz\n\nCONDENSADOR RECOMENDADO: 12.5 kVAr / 220 Vac",
                texto(sel, R.id.tv_ResultadoSele));
        assertEquals("Condensador Disproel:\n3TC22125: 12.5 kVar/220 Vac", texto(sel, R.id.tv_DescrDisproel));
        // The power field is cleared after each evaluation.
        assertEquals("", texto(sel, R.id.et_Potencia));
        evaluar(sel, "380", "", "1");
        // 1 kVAr at 380 Vac gets a heading but no catalog line.
        assertEquals("Condensador Disproel: ", texto(sel, R.id.tv_DescrDisproel));
        evaluar(sel, "440", "", "30");
        assertEquals("Condensador Disproel:\n3TC44300: 30 kVar/440 Vac", texto(sel, R.id.tv_DescrDisproel));
        evaluar(sel, "480", "", "30");
        assertEquals("Condensador Disproel:\n3TC48300: 30 kVar/480 Vac", texto(sel, R.id.tv_DescrDisproel));

        // 25 kVAr at 380 Vac yields 0.0 kVAr and a message to contact an advisor instead of a
        // code.
        evaluar(sel, "380", "", "25");
        assertTrue(texto(sel, R.id.tv_ResultadoSele).endsWith("CONDENSADOR RECOMENDADO: 0.0 kVAr / 380 Vac"));
        assertEquals("COMUNIQUESE CON SU ASESOR DISPROEL", texto(sel, R.id.tv_DescrDisproel));
    }

    @Test
    public void seleccionPorCapacitanciaA50Hz() {
        Activity sel = abrir(Main2Activity_SeleccionCondensadores.class, "Ana");
        pulsar(sel, R.id.rb_CapVolt);
        pulsar(sel, R.id.rb_50);
        // 3 × 220² × 2π·50 × 100 µF ≈ 4562 VAr, shown as 4.56 kVAr; the recommendation is then
        // given as a 60 Hz rating.
        evaluar(sel, "220", "100", "");
        assertTrue(texto(sel, R.id.tv_ResultadoSele).startsWith(
                "Datos de Entrada: 220 Vac, f: 50 Hz, C: 100.0 uF, el condensador requerido es: 4.56 kVAr"));
        assertTrue(texto(sel, R.id.tv_ResultadoSele).endsWith("7.5 kVAr / 220Vac @60 Hz"));
        assertEquals("Condensador Disproel:\n3TC22075: 7.5 kVar/220 Vac", texto(sel, R.id.tv_DescrDisproel));
        // 6 µF at 380 Vac recommends 1.0 kVAr with no catalog line.
        evaluar(sel, "380", "6", "");
        assertTrue(texto(sel, R.id.tv_ResultadoSele).endsWith("1.0 kVAr / 380Vac @60 Hz"));
        assertEquals("Condensador Disproel: ", texto(sel, R.id.tv_DescrDisproel));
    }
}
