package test.ejb;

import static org.junit.Assert.*;

import java.net.InetAddress;

import org.junit.Test;

/**
 * Tests of BookUtil.
 */
public class BookUtilTest
{
   @Test
   public void guidHoldsTimeAddressHashAndRandom() throws Exception
   {
      String guid = BookUtil.generateGUID(this);
      assertTrue(guid, guid.matches("[0-9a-f]{32}"));
      StringBuffer ip = new StringBuffer();
      byte[] address = InetAddress.getLocalHost().getAddress();
      for (int i = 0; i < 4; i++)
      {
         ip.append(String.format("%02x", address[i] & 0xff));
      }
      assertEquals(ip.toString(), guid.substring(8, 16));
      assertNotEquals(guid, BookUtil.generateGUID(this));
   }
}
