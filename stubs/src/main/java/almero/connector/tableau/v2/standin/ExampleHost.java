/*
 * Example host: does the platform's part with the connector, and no more. It reads a properties
 * file, opens a connection, prints the property definitions, the inventory and every item
 * extracted, then closes the connection.
 */
package almero.connector.tableau.v2.standin;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Properties;
import java.util.stream.Collectors;

import almero.connector.common.ItemInventory;
import almero.connector.tableau.v2.TableauConnection;
import almero.connector.tableau.v2.TableauConnector;

public class ExampleHost {

    public static void main(String[] args) throws IOException {
        Properties properties = new Properties();
        try (Reader reader = Files.newBufferedReader(Path.of(args[0]))) {
            properties.load(reader);
        }
        try (TableauConnection connection = new TableauConnector().newConnection("example", "Example", properties)) {
            System.out.println("Property definitions:");
            connection.getProperties().forEach(p -> System.out.println("  " + p));
            List<ItemInventory> inventory = connection.inventory().collect(Collectors.toList());
            System.out.println("Inventory:");
            inventory.forEach(i -> System.out.println("  " + i));
            System.out.println("Items:");
            connection.extractItems(inventory.stream().map(ItemInventory::getIdentifier))
                    .forEach(item -> System.out.println("  " + item));
        }
    }
}
