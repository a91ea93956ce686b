/*
 * Checks that Port.getListPorts returns 58 ports from code 10650 to 60900, that clearing a
 * returned list does not affect later calls, and that equals and hashCode depend on the code
 * alone.
 */
package br.com.cynelin.api.tidetable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.List;
import org.junit.Test;

/**
 * The list of known ports and the equality of ports by code.
 */
public class PortTest {

    @Test
    public void listsTheStationsInOrderInANewListEachCall() {
        List<Port> ports = Port.getListPorts();
        assertEquals(58, ports.size());
        assertEquals(10650, ports.get(0).getCode());
        assertEquals(60900, ports.get(57).getCode());
        ports.clear();
        assertEquals(58, Port.getListPorts().size());
    }

    @Test
    public void portsAreEqualByCodeAlone() {
        Port port = Port.getListPorts().get(0);
        Port same = Port.getListPorts().get(0);
        // Renaming keeps the two ports equal; only changing the code, here to 10653, breaks
        // equality.
        same.setName("other");
        assertEquals(port, same);
        assertEquals(port.hashCode(), same.hashCode());
        same.setCode(10653);
        assertNotEquals(port, same);
    }

}
