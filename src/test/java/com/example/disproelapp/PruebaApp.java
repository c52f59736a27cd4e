package com.example.disproelapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Lo que las pruebas hacen como el usuario: abrir, escribir, pulsar, leer y seguir a la pantalla abierta. */
@RunWith(RobolectricTestRunner.class)
public abstract class PruebaApp {

    /**
     * A null name leaves the "nombre" extra out entirely, so the screen reads null, as it would on
     * a real launch without it.
     */
    static <T extends Activity> T abrir(Class<T> clase, String nombre) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), clase);
        if (nombre != null) {
            intent.putExtra("nombre", nombre);
        }
        // setup() takes the activity through create, start and resume, so its views exist and show
        // their texts.
        return Robolectric.buildActivity(clase, intent).setup().get();
    }

    /** La actividad que 'desde' inició debe ser 'destino' con ese nombre; se abre como lo haría el sistema. */
    static <T extends Activity> T abierta(Activity desde, Class<T> destino, String nombre) {
        // This consumes the started intent, so each start can be followed only once and a later
        // read sees only newer starts.
        Intent intent = shadowOf(desde).getNextStartedActivity();
        assertEquals(destino.getName(), intent.getComponent().getClassName());
        // Expecting null accepts either a missing extra or an explicit null.
        assertEquals(nombre, intent.getStringExtra("nombre"));
        // The target is built from the captured intent, so the screen under test receives exactly
        // the extras that were sent.
        return Robolectric.buildActivity(destino, intent).setup().get();
    }

    static void escribir(Activity a, int id, String texto) {
        ((EditText) a.findViewById(id)).setText(texto);
    }

    static void pulsar(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    /** Pulsa la vista que muestra ese texto (los botones sin id). */
    static void pulsar(Activity a, String texto) {
        for (TextView vista : vistasDeTexto(a.findViewById(android.R.id.content))) {
            // getText() can be a styled CharSequence, so the comparison is by content rather than
            // equals.
            if (texto.contentEquals(vista.getText())) {
                // performClick returns false when no listener is attached, so a label without a
                // handler fails here.
                assertTrue(texto, vista.performClick());
                // The first match in screen order wins, so the label must be unique on screen.
                return;
            }
        }
        fail("Ninguna vista muestra " + texto);
    }

    /** Todos los textos que la pantalla muestra, uno por línea. */
    static String textos(Activity a) {
        StringBuilder todos = new StringBuilder();
        for (TextView vista : vistasDeTexto(a.findViewById(android.R.id.content))) {
            todos.append(vista.getText()).append('\n');
        }
        return todos.toString();
    }

    /** Las vistas de texto visibles bajo 'vista', en el orden de la pantalla. */
    static List<TextView> vistasDeTexto(View vista) {
        List<TextView> halladas = new ArrayList<>();
        // A hidden or gone view hides its whole subtree, so labels inside it are neither clicked
        // nor listed.
        if (vista.getVisibility() != View.VISIBLE) {
            return halladas;
        }
        // Buttons and EditTexts are TextViews too, so they are collected, and a group's own text
        // comes before its children's.
        if (vista instanceof TextView) {
            halladas.add((TextView) vista);
        }
        if (vista instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) vista).getChildCount(); i++) {
                halladas.addAll(vistasDeTexto(((ViewGroup) vista).getChildAt(i)));
            }
        }
        return halladas;
    }

    static String texto(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String toast() {
        // Only the latest toast is kept, so each check must follow the action that shows it.
        return ShadowToast.getTextOfLatestToast();
    }
}
