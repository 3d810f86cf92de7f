package test.ejb;

import javax.ejb.CreateException;

/**
 * Bean class for entity bean: Book
 *
 */
public abstract class BookBean
{
   // 
   // Create Methods
   // 
   
   /**
    * Sets the container-managed fields. A CMP bean returns null; the container takes the key
    * from the name field.
    */
   public String ejbCreate(String name, String author, int price)
      throws CreateException
   {
      setName(name);
      setAuthor(author);
      setPrice(price);
      return null;
   }
   
   // 
   // Abstract Getters and Setters
   // 
   
   public abstract String getName();
   public abstract void setName(String name);
   
   public abstract String getAuthor();
   public abstract void setAuthor(String author);

   public abstract int getPrice();
   public abstract void setPrice(int price);
   
}
