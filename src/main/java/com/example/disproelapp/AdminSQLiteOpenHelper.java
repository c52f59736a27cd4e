/*
 * Creates the users table and turns passwords into salted PBKDF2 strings of the form
 * "pbkdf2$salt$hash". The one-argument cifrar draws a fresh 16-byte salt and passes it to the
 * two-argument form. coincide splits a stored value, reuses its salt and recomputes the hash, so
 * both sides must keep the same layout and the same constants.
 */
package com.example.disproelapp;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Base64;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

public class AdminSQLiteOpenHelper extends SQLiteOpenHelper {

    public AdminSQLiteOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        db.execSQL("create table usuarios(id integer primary key autoincrement not null, nombre text, correo VARCHAR(255), empresa text, password text)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    // la contraseña se guarda con sal y hash PBKDF2, como "pbkdf2$sal$hash" en Base64
    public static String cifrar(String contrase) {
        byte[] sal = new byte[16];
        new SecureRandom().nextBytes(sal);
        return cifrar(contrase, sal);
    }

    static String cifrar(String contrase, byte[] sal) {
        try {
            // The 10000 iterations and 256-bit (32-byte) output must stay fixed, because coincide
            // recomputes with them and any change makes existing stored values stop matching.
            byte[] hash = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
                    .generateSecret(new PBEKeySpec(contrase.toCharArray(), sal, 10000, 256)).getEncoded();
            return "pbkdf2$" + Base64.encodeToString(sal, Base64.NO_WRAP) + "$" + Base64.encodeToString(hash, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    // compara la contraseña escrita con la guardada; la guardada antes en texto plano se compara tal cual
    public static boolean coincide(String contrase, String guardada) {
        // Base64 output contains no '$', so a hashed value splits into exactly three parts. Any
        // other value falls back to a literal comparison.
        String[] partes = guardada.split("\\$");
        if (partes.length != 3 || !partes[0].equals("pbkdf2")) {
            return contrase.equals(guardada);
        }
        // The full recomputed string is compared, so both the salt and the hash have to match.
        return cifrar(contrase, Base64.decode(partes[1], Base64.NO_WRAP)).equals(guardada);
    }
}
