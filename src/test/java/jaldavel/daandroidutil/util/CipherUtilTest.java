/*
 * Checks CipherUtil's round trip on a PNG. cipher must write bytes that differ from the source,
 * decipher with the same key must restore them exactly, and another 16-byte key must give
 * different bytes. A key of invalid length must make cipher return false.
 */
package jaldavel.daandroidutil.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.drasanix.estadiodeportivo.PruebaApp;

import java.io.File;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CipherUtilTest extends PruebaApp {

    @Rule
    public TemporaryFolder carpeta = new TemporaryFolder();

    @Test
    public void cifraYDescifraSoloConSuClave() throws Exception {
        byte[] original = CipherUtil.fileToByteArray(new File("stubs/server/data/portada.png"));
        File cifrado = carpeta.newFile("portada.cif");
        assertTrue(CipherUtil.cipher(new File("stubs/server/data/portada.png"), "clave-de-16-byte", cifrado.getPath()));

        assertFalse(Arrays.equals(original, CipherUtil.fileToByteArray(cifrado)));
        assertArrayEquals(original, CipherUtil.decipher(cifrado, "clave-de-16-byte"));
        assertFalse(Arrays.equals(original, CipherUtil.decipher(cifrado, "otra-clave-16-by")));

        // Una clave que no mide 16, 24 ni 32 bytes no cifra, y cipher lo dice
        File corta = new File(carpeta.getRoot(), "corta.cif");
        assertFalse(CipherUtil.cipher(new File("stubs/server/data/portada.png"), "corta", corta.getPath()));
        // corta is only a File object, not made with newFile, so this shows that a failed cipher
        // creates no output file.
        assertFalse(corta.exists());
    }
}
