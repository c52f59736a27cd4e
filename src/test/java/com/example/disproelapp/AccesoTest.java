/*
 * Drives the login, registration, user database, data policy and about screens through the
 * PruebaApp helpers, asserting the toast each rule shows and which screen starts next. Most tests
 * first register the test user through the real screens, so they also rely on registration writing
 * to the "BDusuario" database that login reads.
 */
package com.example.disproelapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.Cursor;

import org.junit.Test;

/** Inicio de sesión, registro, base de usuarios, política de datos y "Acerca de". */
public class AccesoTest extends PruebaApp {

    /**
     * The company field is always filled, so no case here fails on it.
     */
    private static void llenarRegistro(Activity r, String nombre, String correo, String pass, String confirma) {
        escribir(r, R.id.et_registroNombre, nombre);
        escribir(r, R.id.et_empresa, "Disproel");
        escribir(r, R.id.et_registrocorreo, correo);
        escribir(r, R.id.et_password1, pass);
        escribir(r, R.id.et_ConfirmaPass, confirma);
    }

    /** Registra a Ana desde la pantalla de inicio y devuelve la pantalla de inicio que se abre después. */
    private static Activity registrarAna() {
        // Registration is reached from the start screen's button, so this also checks that the
        // button opens Main2Activity_registro without a name.
        Activity inicio = abrir(MainActivity.class, null);
        pulsar(inicio, "Registrarse");
        Activity registro = abierta(inicio, Main2Activity_registro.class, null);
        llenarRegistro(registro, "Ana", "ana@correo.example", "clave1", "clave1");
        // Without the policy switch on, registration stops with the policy toast, as
        // registroRechazado shows.
        pulsar(registro, R.id.sw_acepto);
        pulsar(registro, "Registrar");
        assertEquals("REGISTRO EXITOSO", toast());
        // A successful registration closes itself and starts a new start screen with no name
        // extra; that new screen is returned, not the first one.
        assertTrue(registro.isFinishing());
        return abierta(registro, MainActivity.class, null);
    }

    /**
     * Returns the same screen so callers can retry on it; the outcome is read from the toast or
     * from the started activity.
     */
    private static Activity ingresar(Activity inicio, String correo, String pass) {
        escribir(inicio, R.id.et_correo, correo);
        escribir(inicio, R.id.et_contraInicio, pass);
        pulsar(inicio, "Ingresar");
        return inicio;
    }

    @Test
    public void registradoIngresaAlMenuConSuNombre() {
        Activity inicio = ingresar(registrarAna(), "ana@correo.example", "clave1");
        assertTrue(inicio.isFinishing());
        Activity menu = abierta(inicio, Menu1.class, "Ana");
        assertEquals("Ana le damos la bienvenida", texto(menu, R.id.tv_saludo));
        // Opens the same database by name and version 1 to read the stored password directly.
        Cursor fila = new AdminSQLiteOpenHelper(menu, "BDusuario", null, 1).getReadableDatabase()
                .rawQuery("Select password from usuarios", null);
        assertTrue(fila.moveToFirst());
        // The stored value must not contain the typed password, so it is kept in some transformed
        // form.
        assertFalse(fila.getString(0).contains("clave1"));
        fila.close();
    }

    @Test
    public void ingresoRechazado() {
        // Three failures in a row on one screen: wrong password, unknown email, empty password;
        // none of them finishes the screen or starts another.
        Activity inicio = ingresar(registrarAna(), "ana@correo.example", "otra1");
        assertEquals("CONTRASEÑA ERRADA", toast());
        ingresar(inicio, "nadie@correo.example", "clave1");
        assertEquals("EL USUARIO NO EXISTE, por favor REGISTRESE", toast());
        // The email is registered, yet the empty-field message wins over the password check, so
        // emptiness is tested first.
        ingresar(inicio, "ana@correo.example", "");
        assertEquals("Debe Escribir Correo y Contraseña", toast());
        assertFalse(inicio.isFinishing());
        assertNull(shadowOf(inicio).getNextStartedActivity());
    }

    @Test
    public void recordarCuentaLlenaElSiguienteInicio() {
        // No user is registered in this test, so remembering the fields does not depend on a
        // successful login.
        Activity inicio = abrir(MainActivity.class, null);
        pulsar(inicio, R.id.cb1);
        ingresar(inicio, "ana@correo.example", "clave1");
        // A second, separate start screen shows the remembered values, so they outlive the first
        // activity instance.
        Activity otro = abrir(MainActivity.class, null);
        assertEquals("ana@correo.example", texto(otro, R.id.et_correo));
        assertEquals("clave1", texto(otro, R.id.et_contraInicio));
    }

    @Test
    public void registroRechazado() {
        registrarAna();
        Activity registro = abrir(Main2Activity_registro.class, null);
        // The policy switch is off in all four rows, so the first three messages prove those
        // checks run before the policy check; each row breaks at most one other rule.
        String[][] casos = {
                {"", "b@correo.example", "clave1", "clave1", "Diligencie todos los Campos"},
                {"Beto", "b@correo.example", "clave1", "clave2", "LA CONSTREASEÑA NO COINCIDE"},
                {"Beto", "b@correo.example", "cla", "cla", "La contraseña debe tener por lo menos 5 caracteres"},
                {"Beto", "b@correo.example", "clave1", "clave1", "Debe Aceptar la Política de Tratamiento de Datos para continuar el Registro"},
        };
        // The same screen is reused, each pass overwriting all five fields.
        for (String[] caso : casos) {
            llenarRegistro(registro, caso[0], caso[1], caso[2], caso[3]);
            pulsar(registro, "Registrar");
            assertEquals(caso[4], toast());
        }
        pulsar(registro, R.id.sw_acepto);
        // Same email as the registered user with a new name and password is still refused, so
        // duplicates are found by email.
        llenarRegistro(registro, "Otra Ana", "ana@correo.example", "clave2", "clave2");
        pulsar(registro, "Registrar");
        assertEquals("EL USUARIO YA ESTÁ REGISTRADO", toast());
        assertNull(shadowOf(registro).getNextStartedActivity());
    }

    @Test
    public void limpiarBDBorraLosUsuarios() {
        registrarAna();
        Activity registro = abrir(Main2Activity_registro.class, null);
        pulsar(registro, "Borrar registros");
        // Login on a fresh start screen now reports an unknown user, so the wipe removed the row.
        ingresar(abrir(MainActivity.class, null), "ana@correo.example", "clave1");
        assertEquals("EL USUARIO NO EXISTE, por favor REGISTRESE", toast());
        // A second wipe with the table already empty reports that there is nothing to delete.
        pulsar(registro, "Borrar registros");
        assertEquals("NO HAY REGISTROS", toast());
    }

    @Test
    public void politicaDeDatosYVolver() {
        Activity registro = abrir(Main2Activity_registro.class, null);
        pulsar(registro, R.id.tv_tratamiendtoDatos);
        Activity politica = abierta(registro, Main2Activity_tratamientoDatos.class, null);
        pulsar(politica, "Volver");
        // The returned registration screen is dropped; the original instance is still used to test
        // its own back button.
        abierta(politica, Main2Activity_registro.class, null);
        pulsar(registro, "Volver al inicio");
        abierta(registro, MainActivity.class, null);
    }

    @Test
    public void acercaDeDesdeElInicio() {
        Activity inicio = abrir(MainActivity.class, null);
        pulsar(inicio, "Acerca de");
        Activity acerca = abierta(inicio, Main2Activity_AcercaDe.class, null);
        assertTrue(textos(acerca).contains("Versión 2.0.0"));
        // The start screen stays open under the about screen, unlike a successful login, which
        // finishes it.
        assertFalse(inicio.isFinishing());
    }
}
