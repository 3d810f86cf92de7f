package test.ejb;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * Remote interface for entity bean: Book.
 *
 */
public interface BookHome
   extends EJBHome
{
   // 
   // Constants
   // 
   
   String COMP_NAME="java:comp/env/ejb/Book";
   /**
    * BookUtil looks the remote home up under this name.
    */
   String JNDI_NAME="ejb/test/ejb/BookHome";
   
   // 
   // CreateMethods
   // 
   
   Book create(String name, String author, int price)
      throws CreateException, RemoteException;
   
   // 
   // FinderMethods
   // 
   
   Collection findByName(String name)
      throws FinderException, RemoteException;
   
   Collection findAll()
      throws FinderException, RemoteException;
   
   /**
    * The key is the book name, the same value BookData.getPrimaryKey returns.
    */
   Book findByPrimaryKey(String primaryKey)
      throws FinderException, RemoteException;
   
}
