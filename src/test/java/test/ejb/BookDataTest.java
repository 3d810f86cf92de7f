/*
 * Checks the BookData value object with no container involved: the copy constructor, the name
 * acting as primary key, field-by-field equals and hashCode including null fields, and the exact
 * toString layout.
 */
package test.ejb;

import static org.junit.Assert.*;

import org.junit.Test;

/**
 * Tests of the value object BookData.
 */
public class BookDataTest
{
   @Test
   public void copyConstructorCopiesAllFieldsAndNameIsKey()
   {
      BookData copy = new BookData(new BookData("Dune", "Herbert", 10));
      assertEquals("Dune", copy.getName());
      assertEquals("Herbert", copy.getAuthor());
      assertEquals(10, copy.getPrice());
      assertEquals("Dune", copy.getPrimaryKey());
   }

   @Test
   public void equalsAndHashCodeCompareAllFields()
   {
      BookData a = new BookData("A", "B", 10);
      assertEquals(a, new BookData("A", "B", 10));
      assertEquals(a.hashCode(), new BookData("A", "B", 10).hashCode());
      assertNotEquals(a, new BookData("X", "B", 10));
      assertNotEquals(a, new BookData("A", "X", 10));
      assertNotEquals(a, new BookData("A", "B", 11));
      // A different author and price with the same name still give an equal key, so the key rests
      // on the name alone while equals compares every field.
      assertEquals(a.getPrimaryKey(), new BookData("A", "X", 11).getPrimaryKey());

      // Null name and author must compare without throwing, and the checks run in both directions
      // so each side's equals meets a null field.
      BookData nulls = new BookData(null, null, 10);
      assertEquals(nulls, new BookData(null, null, 10));
      assertEquals(nulls.hashCode(), new BookData(null, null, 10).hashCode());
      assertNotEquals(nulls, a);
      assertNotEquals(a, nulls);
      assertNotEquals(a, "A");
   }

   @Test
   public void toStringListsTheFields()
   {
      assertEquals("{name=A author=B price=10}", new BookData("A", "B", 10).toString());
   }
}
