/*
 * Container-managed persistence layer for the book entity. The container supplies the abstract
 * name, author and price accessors, and getData copies their current values into a detached
 * BookData. Every lifecycle callback is empty, so loading, storing and removal are left to the
 * container.
 */
package test.ejb;

import javax.ejb.EJBException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.RemoveException;

/**
 * CMP implementation class for entity bean: Book
 *
 */
public abstract class BookCMP
   extends BookBean
   implements EntityBean
{
   // 
   // Public
   // 
   
   /**
    * Copies the bean's fields into a BookData value object
    *
    * @return BookData
    */
   public BookData getData()
   {
      BookData dataHolder = null;
      try
      {
         // A new object on each call, so a caller that changes the copy leaves the entity's stored
         // fields alone.
         dataHolder = new BookData();
         dataHolder.setName(getName());
         dataHolder.setAuthor(getAuthor());
         dataHolder.setPrice(getPrice());
         return dataHolder;
      }
      catch (RuntimeException rex)
      {
         // Runtime failures from the accessors are rethrown as EJBException, the system exception
         // that bean methods report.
         throw new EJBException(rex);
      }
   }
   
   
   // 
   // EJB Callback Methods
   // 
   
   public void ejbPostCreate(String name, String author, int price)
   {
   }
   
   public void ejbLoad()
   {
   }
   
   public void ejbStore()
   {
   }
   
   public void ejbActivate()
   {
   }
   
   public void ejbPassivate()
   {
   }
   
   public void setEntityContext(EntityContext ctx)
   {
   }
   
   public void unsetEntityContext()
   {
   }
   
   public void ejbRemove()
      throws RemoveException
   {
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
