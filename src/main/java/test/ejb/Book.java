/*
 * Remote view of a book entity with a name, author and price; every call may fail with
 * RemoteException.
 */
package test.ejb;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Object interface for entity bean: Book
 *
 */
public interface Book
   extends EJBObject
{
   // 
   // Public
   // 
   
   String getName()
      throws RemoteException;
   void setName(String name)
      throws RemoteException;
      
   String getAuthor()
      throws RemoteException;
   void setAuthor(String author)
      throws RemoteException;

   int getPrice()
      throws RemoteException;
   void setPrice(int price)
      throws RemoteException;
   
   /**
    * Returns all three fields in one BookData value, so one remote call replaces three.
    */
   BookData getData()
      throws RemoteException;
   
}
