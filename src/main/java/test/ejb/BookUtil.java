package test.ejb;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.security.SecureRandom;
import java.util.Hashtable;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Utility.
 *
 */
public class BookUtil
{

   // 
   // Private
   // 
   
   private static BookHome cachedRemoteHome = null;
   private static BookLocalHome cachedLocalHome = null;   
   /**
    * This looks up jndiName and narrows only Remote types. Local homes are returned as they are,
    * because PortableRemoteObject.narrow is for remote stubs.
    */
   private static Object lookupHome(Hashtable environment,
                                    String jndiName,
                                    Class narrowTo)
      throws NamingException
   {
      // Obtain initial context
      InitialContext initialContext = new InitialContext(environment);
      try
      {
         Object objRef = initialContext.lookup(jndiName);

         // only narrow if necessary
         if (java.rmi.Remote.class.isAssignableFrom(narrowTo))
            return PortableRemoteObject.narrow(objRef, narrowTo);
         else
            return objRef;
      }
      finally
      {
         // The context is closed even when lookup or narrow throws.
         initialContext.close();
      }
   }

   // 
   // Public
   // 
   
   public static BookHome getHome()
      throws NamingException
   {
      // The cache is filled on the first success and never cleared. This is unsynchronized, so
      // concurrent first calls may each look up, and the last write is kept.
      if (cachedRemoteHome == null)
      {
         cachedRemoteHome = (BookHome) BookUtil.lookupHome(null, BookHome.JNDI_NAME, BookHome.class);
      }
      return cachedRemoteHome;
   }
   
   public static BookHome getHome(Hashtable environment)
      throws NamingException
   {

      // The result is never cached, because it depends on the caller's environment.
      return (BookHome) BookUtil.lookupHome(environment, BookHome.JNDI_NAME, BookHome.class);
   }
   
   public static BookLocalHome getLocalHome()
      throws NamingException
   {
      if (cachedLocalHome == null)
      {
         cachedLocalHome = (BookLocalHome) BookUtil.lookupHome(null, BookLocalHome.JNDI_NAME, BookLocalHome.class);
      }
      return cachedLocalHome;
   }
   
   // 
   // Other Statics
   // 
   
   /** 
    * Generate a GUID unique to this particular object
    *
    * @param o The object we generate a GUID for
    * @return The GUID
    */
   public final static String generateGUID(Object o)
   {
      StringBuffer tmpBuffer = new StringBuffer(16);
      
      // Generate the IP address String for the GUID once
      if (BookUtil.hexServerIP == null)
      {
         InetAddress localInetAddress = null;
         try
         {
            // Get the local InetAddress
            localInetAddress = InetAddress.getLocalHost();
         }
         catch (UnknownHostException uhe)
         {
            System.err.println("BookUtil: Could not get the local IP address using InetAddress.getLocalHost()!");
            uhe.printStackTrace();
            // Returns null when the local host cannot be resolved. hexServerIP stays null, so the
            // next call tries again.
            return null;
         }
         // Get the local byte array equivalent of the IP address 
         byte[] serverIP = localInetAddress.getAddress();
         // Convert the bytes to Hex form and append to Hex String
         BookUtil.hexServerIP = BookUtil.hexFormat(getInt(serverIP), 8);
      }
      // Generate a hashcode for the given object
      String hashcode = BookUtil.hexFormat(System.identityHashCode(o), 8);
      // Append the hashcode to the tmpBuffer for later appending to 
      // the end of the GUID
      tmpBuffer.append(hexServerIP);
      tmpBuffer.append(hashcode);
      
      long timeNow = System.currentTimeMillis();
      // The cast binds before the mask, so timeLow is the low 32 bits of the millis. Masking an
      // int with 0xFFFFFFFF changes nothing.
      int  timeLow = (int) timeNow & 0xFFFFFFFF;
      int node = seeder.nextInt();
      
      // The result is 32 hex characters: 8 for time, 8 for the IP, 8 for the identity hash, then 8
      // random.
      StringBuffer guid = new StringBuffer(32);
      guid.append(BookUtil.hexFormat(timeLow, 8));
      guid.append(tmpBuffer.toString());
      guid.append(BookUtil.hexFormat(node, 8));
      return guid.toString();
   }
   
   /**
    * Packs the first four bytes big-endian, for example {1,2,3,4} becomes 0x01020304. It needs at
    * least four bytes, and for a longer address only the first four are used.
    */
   private static int getInt(byte[] bytes)
   {
      int value = 0;
      int shift=24;
      int index=0;
      while(shift>=0)
      {
         // Masking keeps each byte unsigned so it does not sign-extend into the higher bits.
         int unsignedByte = bytes[index] & 0xff;
         value+= unsignedByte << shift;
         shift-=8;
         index++;
      }
      return value;
   }
   
   /**
    * Returns a fixed-length hex string of the the specified value, left
    * padding with "0" characters as necessary so that the string length
    * equals the requested amount.
    *
    * @param value The integer value to be converted to a hex string
    * @param length The minimum length requested for this String 
    * @return The hex string padded to the requested length
    */
   private static String hexFormat(int value, int length)
   {
      // Negative ints already give eight digits, so they get no padding. Longer strings are never
      // truncated.
      String s = Integer.toHexString(value);
      // For example, hexFormat(255, 8) gives "000000ff".
      return BookUtil.padHex(s, length) + s;
   }
   
   /**
    * Returns a String that is a concatenation of the number of "0"
    * characters necessary to make the total length of the String equal
    * to the output length requested.
    *
    * @param s The prefix String to pad
    * @param length The length requested for this String
    * @return String The constructed padded String
    */
   private static String padHex(String s, int length)
   {
      StringBuffer tmpBuffer = new StringBuffer();
      
      // If s is already long enough, the result is empty.
      if (s.length() < length)
      {
         for (int i = 0; i < (length - s.length()); ++i)
         {
            tmpBuffer.append('0');
         }
      }
      return tmpBuffer.toString();
   }


   // 
   // Statics
   // 
   private static String hexServerIP = null;
   private static final SecureRandom seeder = new SecureRandom();
}
