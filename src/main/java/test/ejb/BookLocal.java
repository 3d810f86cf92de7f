package test.ejb;

import javax.ejb.EJBLocalObject;

/**
 * Local interface for entity bean: Book.
 *
 */
public interface BookLocal extends EJBLocalObject
{
   // 
   // Public
   // 
   String getName();
   /**
    * Local calls throw no RemoteException.
    */
   void setName(String name);
      
   String getAuthor();
   void setAuthor(String author);

   int getPrice();
   void setPrice(int price);

   BookData getData();
}
