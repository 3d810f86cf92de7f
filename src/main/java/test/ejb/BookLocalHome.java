package test.ejb;

import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

/**
 * Local home interface for entity bean: Book.
 *
 */
public interface BookLocalHome 
   extends EJBLocalHome
{
   // 
   // Constants
   // 
   String COMP_NAME="java:comp/env/ejb/BookLocal";
   /**
    * BookUtil.getLocalHome looks the local home up under this name.
    */
   String JNDI_NAME="ejb/test/ejb/BookLocalHome";

   // 
   // Create methods 
   // 
   BookLocal create(String name, String author, int price)
      throws CreateException;

   // 
   // Finder methods
   // 
   Collection findByName(String name)
      throws FinderException;
   Collection findAll()
      throws FinderException;
   /**
    * The key is the same String that BookData.getPrimaryKey returns.
    */
   BookLocal findByPrimaryKey(String primaryKey)
      throws FinderException;
}
