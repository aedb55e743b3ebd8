/*
 * Tests ControlGenerico, a row view built from a layout and an array of Cell, where each Cell
 * pairs a view id with an optional click listener. The tests expect setItem to spread the item's
 * values over the cells in the same order: text for a TextView, a boolean for a ToggleButton, and
 * for an ImageView either a plain file path or a DTOCipherImage. Calling setItem again on the same
 * row updates the same views.
 */
package jaldavel.daandroidutil.listview;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.drasanix.estadiodeportivo.PruebaApp;
import com.drasanix.estadiodeportivo.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jaldavel.daandroidutil.listview.dto.DTOCipherImage;
import jaldavel.daandroidutil.util.CipherUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.RuntimeEnvironment;

public class ControlGenericoTest extends PruebaApp {

    @Rule
    public TemporaryFolder carpeta = new TemporaryFolder();

    /**
     * The values come back in the order given, which is the order the cells are filled in.
     */
    private static Item item(final Object... valores) {
        return new Item() {
            @Override
            public List<Object> getValues() {
                return Arrays.asList(valores);
            }
        };
    }

    /**
     * Bundles the encrypted file's path, its key and the drawable resource to use instead.
     */
    private static DTOCipherImage imagen(String ruta, String clave, int porDefecto) {
        DTOCipherImage dto = new DTOCipherImage();
        dto.setPath(ruta);
        dto.setPassword(clave);
        dto.setResourceDefault(porDefecto);
        return dto;
    }

    /**
     * Fails with a ClassCastException if the view holds no BitmapDrawable, so each call also
     * checks that a bitmap was set.
     */
    private static int[] tamano(ImageView iv) {
        BitmapDrawable d = (BitmapDrawable) iv.getDrawable();
        return new int[] {d.getBitmap().getWidth(), d.getBitmap().getHeight()};
    }

    @Test
    public void filaConTextoYToggleQueAvisaAlPulsar() {
        final List<View> pulsados = new ArrayList<View>();
        ControlGenerico fila = new ControlGenerico(RuntimeEnvironment.getApplication(), R.layout.expandablelv_list_item,
                new Cell[] {new Cell(R.id.tvAlerta, null), new Cell(R.id.cbAlerta, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pulsados.add(v);
                    }
                })});
        fila.setItem(item("Resultados", true));

        ToggleButton toggle = (ToggleButton) fila.findViewById(R.id.cbAlerta);
        assertEquals("Resultados", ((TextView) fila.findViewById(R.id.tvAlerta)).getText().toString());
        assertTrue(toggle.isChecked());
        // The click reaches the listener given to the Cell, with the toggle itself as the view,
        // exactly once.
        toggle.performClick();
        assertEquals(Arrays.<View>asList(toggle), pulsados);
        // The same row with a new item unchecks the toggle it already holds.
        fila.setItem(item("Resultados", false));
        assertFalse(toggle.isChecked());
    }

    @Test
    public void imagenesDeFicheroPlanoCifradoYPorDefecto() throws Exception {
        // The encrypted copy lives in the temporary folder and is removed after the test, and the
        // ImageView has to decipher it with the same 16-byte key.
        String cifrada = carpeta.newFile("inferior.cif").getPath();
        CipherUtil.cipher(new File("stubs/server/data/banner_inferior_720.png"), "clave-de-16-byte", cifrada);
        ControlGenerico fila = new ControlGenerico(RuntimeEnvironment.getApplication(), R.layout.list_item_ranking,
                new Cell[] {new Cell(R.id.tvNombre, null), new Cell(R.id.imgJugador, null), new Cell(R.id.imgOpta, null)});
        ImageView jugador = (ImageView) fila.findViewById(R.id.imgJugador);
        ImageView opta = (ImageView) fila.findViewById(R.id.imgOpta);

        ItemWithImageView conFoto = new ItemWithImageView() {
            @Override
            public List<Object> getValues() {
                return Arrays.<Object>asList("Portero", getPicturePath(), imagen(cifrada, "clave-de-16-byte", 0));
            }
        };
        conFoto.setPicturePath("stubs/server/data/banner_completo_720.png");
        fila.setItem(conFoto);
        assertEquals("Portero", ((TextView) fila.findViewById(R.id.tvNombre)).getText().toString());
        // The plain file under the picture path is decoded at 128 by 192, and the deciphered
        // banner at 128 by 20.
        assertArrayEquals(new int[] {128, 192}, tamano(jugador));
        assertArrayEquals(new int[] {128, 20}, tamano(opta));

        // Sin fichero, la imagen por defecto; con otra clave, la imagen no cambia
        fila.setItem(item("Portero", imagen("no/existe.png", null, R.drawable.ic_opta),
                imagen(cifrada, "otra-clave-16-by", 0)));
        // 64 by 24 is the size of R.drawable.ic_opta here, shown because the path does not exist.
        assertArrayEquals(new int[] {64, 24}, tamano(jugador));
        // With the wrong key the opta view keeps its previous 128 by 20 image.
        assertArrayEquals(new int[] {128, 20}, tamano(opta));
    }
}
