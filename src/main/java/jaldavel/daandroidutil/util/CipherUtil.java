package jaldavel.daandroidutil.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES helpers; a null key throws, other failures print a trace.
 */
public class CipherUtil {

	
	/**
	 * @return false when the file could not be read, enciphered or written
	 */
	public static boolean cipher(File file, String symmetricKey, String path){
		
		// create a simple key spec from the string passed to this function		
		SecretKeySpec key = new SecretKeySpec(symmetricKey.getBytes(), "AES");
		Cipher cipher;
		
		try {
			// create aes cipher
			cipher = Cipher.getInstance("AES");				
			// Rejected unless the key's bytes, in the default charset, number 16, 24 or 32.
			cipher.init(Cipher.ENCRYPT_MODE, key);
						
			// cipher the file
			byte[] cifrado = cipher.doFinal(fileToByteArray(file));
			// Unreadable input is null here; doFinal then throws, giving false.
			return byteArrayToFile(cifrado,  path);		
			

		} catch (Exception e) {		
			e.printStackTrace();
		} 				
		return false;
	}
	
	
	public static byte[] decipher(File file, String symmetricKey){
		// create a simple key spec from the string passed to this function		
		SecretKeySpec key = new SecretKeySpec(symmetricKey.getBytes(), "AES");
		Cipher cipher;		
		byte[] cifrado = null;
		byte[] datosDescifrados = null;
		
		try {
			// create aes cipher
			cipher = Cipher.getInstance("AES");				
			cifrado = fileToByteArray(file);
			cipher.init(Cipher.DECRYPT_MODE, key);
			
			
			// decipher the file
			datosDescifrados = cipher.doFinal(cifrado);		
			
			

		} catch (Exception e) {		
			e.printStackTrace();
		} 				
		
		// Null when the file can't be read, the key is rejected or deciphering fails.
		return datosDescifrados;
	}
	
	
	/**
	 * Converts a file in a byte array
	 * @param file
	 * @return the file's bytes, or null when it can't be read
	 */
	public static byte[] fileToByteArray(File file){
	    // Missing files fail on opening below and return null.
	    byte[] bFile = new byte[(int) file.length()];
	 
	    try {
	        //convert file into array of bytes
		    FileInputStream fileInputStream = new FileInputStream(file);
		    fileInputStream.read(bFile);
		    fileInputStream.close();	        
	    } catch (Exception e) {
	        e.printStackTrace();
	        return null;
	    }
	    
	    return bFile;
	}
		
	
	/**
	 * Overwrites any existing file at path; false when it can't be opened or written.
	 */
	public static boolean byteArrayToFile(byte[] bFile, String path){
		System.out.println();
		// write the file
		FileOutputStream fileOutputStream;
		try {
			fileOutputStream = new FileOutputStream(path); 
			fileOutputStream.write(bFile);
			fileOutputStream.close();
			return true;
		} catch (Exception e) {
			e.printStackTrace();
		} 
		return false;
	}
}
