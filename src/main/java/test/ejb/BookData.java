/*
 * Serializable value object that carries a book's name, author and price between the entity and
 * its callers. It can be built empty, from three values, or as a copy of another instance, and
 * each field has a setter. equals and hashCode use the same three fields, and a null string equals
 * only null, so equal copies also match in hashed collections.
 */
package test.ejb;

import java.io.Serializable;

/**
 * BookData
 *
 */
public class BookData
   implements Serializable
{
   // 
   // Instance Variables
   // 
   
   private String name;
   private String author;
   private int price;
   
   // 
   // Constructors
   // 
   
   public BookData()
   {
   }
   
   public BookData(String name, String author, int price)
   {
      setName(name);
      setAuthor(author);
      setPrice(price);
   }
   
   /**
    * A null otherData throws NullPointerException; the copy shares the source's String objects,
    * which is allowed because String is immutable.
    */
   public BookData(BookData otherData)
   {
      //Copy constructor
      setName(otherData.getName());
      setAuthor(otherData.getAuthor());
      setPrice(otherData.getPrice());
   }
   
   // 
   // Public
   // 
   
   public String getPrimaryKey()
   {
      // The name doubles as the key, matching the String key that findByPrimaryKey takes.
      return getName();
   }
   
   public String getName()
   {
      return name;
   }
   public void setName(String name)
   {
      this.name = name;
   }
   
   public String getAuthor()
   {
      return author;
   }
   public void setAuthor(String author)
   {
      this.author = author;
   }
   
   public int getPrice()
   {
      return price;
   }
   public void setPrice(int price)
   {
      this.price = price;
   }
   
   public String toString()
   {
      // Output has the form {name=A author=B price=10}, and a null field prints as null.
      StringBuffer str = new StringBuffer("{");
      str.append(new StringBuffer()
         .append("name").append('=').append(getName()).append(' ')
         .append("author").append('=').append(getAuthor()).append(' ')
         .append("price").append('=').append(getPrice())
         .toString()
      );
      str.append('}');
      return str.toString();
   }
   
   public boolean equals(Object pOther)
   {
      if (pOther instanceof BookData)
      {
         BookData lTest = (BookData) pOther;
         boolean lEquals = true;
         if (this.name == null)
         {
            lEquals = lEquals && (lTest.name == null);
         }
         else 
         {
            lEquals = lEquals && (this.name.equals(lTest.name));
         }
         if (this.author == null)
         {
            lEquals = lEquals && (lTest.author == null);
         }
         else 
         {
            lEquals = lEquals && (this.author.equals(lTest.author));
         }
         lEquals = lEquals && (this.price == lTest.price);
         return lEquals;
      }
      else return false;      
   }

   public int hashCode()
   {
      int result = 17;
      // With both strings null and price 5, the result goes 17 to 629, then 23273, then 37*23273+5
      // = 861106; int overflow wraps silently.
      result = 37*result + ((this.name != null) ? this.name.hashCode() : 0);
      result = 37*result + ((this.author != null) ? this.author.hashCode() : 0);
      result = 37 * result + this.price;
      return result;
   }
}
