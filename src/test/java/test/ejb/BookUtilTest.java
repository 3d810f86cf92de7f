/*
 * Exercises the remote and local homes that BookUtil looks up through create, the finders, setters
 * and remove, then a lookup from a caller-supplied JNDI environment and the GUID generator. Most
 * tests fetch the home again before reading back, so each check goes through a new lookup and
 * finder call rather than the reference that made the change.
 */
package test.ejb;

import static org.junit.Assert.*;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

import javax.ejb.ObjectNotFoundException;
import javax.naming.Context;
import javax.naming.NamingException;

import org.junit.Test;

/**
 * Tests of BookUtil, and of the Book bean in the embedded container through the homes it looks up.
 * The in-memory database lives as long as the JVM, so each test uses its own book names.
 */
public class BookUtilTest
{
   /**
    * Gathers each element's name in iteration order; every element must be a Book or the cast
    * throws ClassCastException.
    */
   private static List names(Collection books) throws Exception
   {
      List names = new ArrayList();
      for (Iterator it = books.iterator(); it.hasNext();)
      {
         names.add(((Book) it.next()).getName());
      }
      return names;
   }

   @Test
   public void createThroughRemoteHomeAndReadBack() throws Exception
   {
      BookUtil.getHome().create("Dune", "Herbert", 10);
      assertEquals(new BookData("Dune", "Herbert", 10), BookUtil.getHome().findByPrimaryKey("Dune").getData());
   }

   @Test
   public void changesAreSeenThroughASecondLookup() throws Exception
   {
      BookUtil.getHome().create("Emma", "Austen", 7);
      Book book = BookUtil.getHome().findByPrimaryKey("Emma");
      book.setAuthor("Jane Austen");
      book.setPrice(8);
      // A fresh lookup and finder must see both setter changes, so updates made through one remote
      // reference reach the stored state.
      assertEquals(new BookData("Emma", "Jane Austen", 8), BookUtil.getHome().findByPrimaryKey("Emma").getData());
   }

   @Test
   public void findByNameAndFindAll() throws Exception
   {
      BookHome home = BookUtil.getHome();
      home.create("Ulysses", "Joyce", 12);
      home.create("Hamlet", "Shakespeare", 5);
      assertEquals(List.of("Ulysses"), names(home.findByName("Ulysses")));
      // An unmatched name yields an empty collection, not an exception as findByPrimaryKey gives.
      assertTrue(home.findByName("Odyssey").isEmpty());
      // Uses containsAll rather than equality, since books created by other tests stay in the
      // shared database.
      assertTrue(names(home.findAll()).containsAll(List.of("Ulysses", "Hamlet")));
   }

   @Test
   public void removedOrUnknownBookIsNotFound() throws Exception
   {
      BookUtil.getHome().create("Beloved", "Morrison", 9).remove();
      for (String name : new String[] {"Beloved", "Never Written"})
      {
         try
         {
            BookUtil.getHome().findByPrimaryKey(name);
            // Reached only if the finder returned; the name in the message shows which case was
            // wrongly found.
            fail(name);
         }
         catch (ObjectNotFoundException expected)
         {
         }
      }
   }

   @Test
   public void createAndFindThroughLocalHome() throws Exception
   {
      BookUtil.getLocalHome().create("Walden", "Thoreau", 6);
      assertEquals(new BookData("Walden", "Thoreau", 6), BookUtil.getLocalHome().findByPrimaryKey("Walden").getData());
   }

   @Test
   public void homeFromEnvironment() throws Exception
   {
      Hashtable environment = new Hashtable();
      environment.put(Context.INITIAL_CONTEXT_FACTORY, "org.apache.openejb.core.LocalInitialContextFactory");
      BookUtil.getHome(environment).create("Candide", "Voltaire", 4);
      // Reading back through the default home shows both lookups reach the same bean store.
      assertEquals("Voltaire", BookUtil.getHome().findByPrimaryKey("Candide").getAuthor());

      environment.put(Context.INITIAL_CONTEXT_FACTORY, "no.such.Factory");
      try
      {
         // An unknown factory class must surface as a NamingException from the lookup.
         BookUtil.getHome(environment);
         fail();
      }
      catch (NamingException expected)
      {
      }
   }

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
      // Characters 8 to 15 of the GUID must equal that hex string; only the first four address
      // bytes are compared.
      assertEquals(ip.toString(), guid.substring(8, 16));
      // Two calls with the same argument must still produce different GUIDs.
      assertNotEquals(guid, BookUtil.generateGUID(this));
   }
}
