/*
 * Holds the fixed catalogue of tide ports, each a numeric code plus a display name, and is also
 * the value type used to pick a port. getListPorts builds the catalogue, and APITideTable puts the
 * chosen port's code into its request address. Ports compare and hash by code alone, so the name
 * plays no part in equality.
 */
package br.com.cynelin.api.tidetable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializable value with mutable fields; both constructors are private, so instances holding data
 * come only from getListPorts or from the setters.
 */
public class Port implements Serializable {

    /**
     * Identity of the port: equals and hashCode use only this field.
     */
    private int code;
    /**
     * Display text only; it may contain accented letters and extra notes after the place name.
     */
    private String name;

    /**
     * Returns a new list on every call, so a caller may change it without affecting other callers.
     * Entries are in display order, not sorted by code, and no two share a code, so no two are
     * equal. A place can appear twice under different codes, with names that differ only in
     * trailing text.
     */
    public static List<Port> getListPorts() {
        List<Port> ports = new ArrayList<>();
        ports.add(new Port(10650, "BARRA NORTE DO RIO AMAZONAS-PONTA DO CÉU (ESTADO DO AMAPÁ) Previsões até 2011"));
        ports.add(new Port(10653, "BARRA NORTE DO RIO AMAZONAS-PONTA DO CÉU (ESTADO DO AMAPÁ)"));
        ports.add(new Port(10620, "PORTO DE SANTANA -ICOMI(ESTADO DO AMAPÁ)  Previsões até 2011"));
        ports.add(new Port(10615, "PORTO DE SANTANA -ICOMI(ESTADO DO AMAPÁ)"));
        ports.add(new Port(20520, "FUNDEADOURO DE SALINÓPOLIS (ESTADO DO PARÁ)"));
        ports.add(new Port(20533, "ILHA DOS GUARÁS (ESTADO DO PARÁ)  Previsões até 2011"));
        ports.add(new Port(20535, "ILHA DOS GUARÁS (ESTADO DO PARÁ)"));
        ports.add(new Port(10525, "ILHA DO MOSQUEIRO (ESTADO DO PARÁ)"));
        ports.add(new Port(10520, "PORTO DE BELÉM (ESTADO DO PARÁ)"));
        ports.add(new Port(10566, "PORTO DE VILA DO CONDE (ESTADO DO PARÁ)"));
        ports.add(new Port(10572, "ATRACADOURO DE BREVES (ESTADO DO PARÁ)"));
        ports.add(new Port(30120, "SÃO LUÍS (ESTADO DO MARANHÃO)"));
        ports.add(new Port(30149, "TERMINAL DA PONTA DA MADEIRA (ESTADO DO MARANHÃO)"));
        ports.add(new Port(30110, "PORTO DE ITAQUI (ESTADO DO MARANHÃO)"));
        ports.add(new Port(30114, "TERMINAL DA ALUMAR (ESTADO DO MARANHÃO)"));
        ports.add(new Port(30140, "PORTO DE TUTÓIA (ESTADO DO MARANHÃO)"));
        ports.add(new Port(30225, "PORTO DE LUÍS CORREIA (ESTADO DO PIAUÍ)"));
        ports.add(new Port(30337, "TERMINAL PORTUÁRIO DO PECÉM (ESTADO DO CEARÁ)"));
        ports.add(new Port(30340, "PORTO DE MUCURIPE (ESTADO DO CEARÁ)"));
        ports.add(new Port(30407, "PORTO DE AREIA BRANCA - TERMISA (ESTADO DO RIO GRANDE DO NORTE)"));
        ports.add(new Port(30443, "PORTO DE GUAMARÉ (ESTADO DO RIO GRANDE DO NORTE)"));
        ports.add(new Port(30445, "PORTO DE MACAU (ESTADO DO RIO GRANDE DO NORTE)"));
        ports.add(new Port(30955, "ILHA DE FERNANDO DE NORONHA - BAÍA DE SANTO ANTÔNIO (ESTADO DE PERNAMBUCO)"));
        ports.add(new Port(30461, "PORTO DE NATAL (ESTADO DO RIO GRANDE DO NORTE)"));
        ports.add(new Port(30540, "PORTO DE CABEDELO (ESTADO DA PARAÍBA)"));
        ports.add(new Port(30645, "PORTO DO RECIFE (ESTADO DE PERNAMBUCO)"));
        ports.add(new Port(30685, "PORTO DE SUAPE (ESTADO DE PERNAMBUCO)"));
        ports.add(new Port(30725, "PORTO DE MACEIÓ (ESTADO DE ALAGOAS)"));
        ports.add(new Port(30810, "TERMINAL MARÍTIMO INÁCIO BARBOSA (ESTADO DE SERGIPE)"));
        ports.add(new Port(30825, "CAPITANIA DOS PORTOS DE SERGIPE"));
        ports.add(new Port(40118, "PORTO DE MADRE DE DEUS (ESTADO DA BAHIA)"));
        ports.add(new Port(40135, "PORTO DE ARATU - BASE NAVAL (ESTADO DA BAHIA)"));
        ports.add(new Port(40140, "PORTO DE SALVADOR (ESTADO DA BAHIA)"));
        ports.add(new Port(40145, "PORTO DE ILHÉUS - MALHADO (ESTADO DA BAHIA)"));
        ports.add(new Port(40240, "TERMINAL DE BARRA DO RIACHO (ESTADO DO ESPÍRITO SANTO)"));
        ports.add(new Port(40252, "PORTO DE VITÓRIA (ESTADO DO ESPÍRITO SANTO)"));
        ports.add(new Port(40255, "PORTO DE TUBARÃO (ESTADO DO ESPÍRITO SANTO)"));
        ports.add(new Port(40280, "TERMINAL DA PONTA DO UBU (ESTADO DO ESPÍRITO SANTO)"));
        ports.add(new Port(40263, "ILHA DA TRINDADE (BRASIL)"));
        ports.add(new Port(50107, "PORTO DO AÇU"));
        ports.add(new Port(50116, "TERMINAL MARÍTIMO DE IMBETIBA (ESTADO DO RIO DE JANEIRO)"));
        ports.add(new Port(50156, "PORTO DO FORNO (ESTADO DO RIO DE JANEIRO)"));
        ports.add(new Port(50140, "PORTO DO RIO DE JANEIRO - ILHA FISCAL (ESTADO DO RIO DE JANEIRO)"));
        ports.add(new Port(50145, "PORTO DE ITAGUAÍ (ESTADO DO RIO DE JANEIRO)"));
        ports.add(new Port(50165, "TERMINAL DA ILHA GUAÍBA (ESTADO DO RIO DE JANEIRO)"));
        ports.add(new Port(50170, "PORTO DE ANGRA DOS REIS (ESTADO DO RIO DE JANEIRO)"));
        ports.add(new Port(50210, "PORTO DE SÃO SEBASTIÃO (ESTADO DE SÃO PAULO)"));
        ports.add(new Port(50225, "PORTO DE SANTOS - TORRE GRANDE (ESTADO DE SÃO PAULO)"));
        ports.add(new Port(60130, "BARRA DE PARANAGUÁ - CANAL SUESTE (ESTADO DO PARANÁ)"));
        ports.add(new Port(60135, "BARRA DE PARANAGUÁ - CANAL DA GALHETA (ESTADO DO PARANÁ)"));
        ports.add(new Port(60132, "PORTO DE PARANAGUÁ - CAIS OESTE (ESTADO DO PARANÁ)"));
        ports.add(new Port(60139, "TERMINAL PORTUÁRIO DA PONTA DO FÉLIX (ESTADO DO PARANÁ)"));
        ports.add(new Port(60220, "PORTO DE SÃO FRANCISCO DO SUL - DELEGACIA DA CPSFS (ESTADO DE SANTA CATARINA)"));
        ports.add(new Port(60235, "PORTO DE ITAJAÍ (ESTADO DE SANTA CATARINA)"));
        ports.add(new Port(60245, "PORTO DE FLORIANÓPOLIS (ESTADO DE SANTA CATARINA)"));
        ports.add(new Port(60250, "PORTO DE IMBITUBA (ESTADO DE SANTA CATARINA)"));
        ports.add(new Port(60370, "PORTO DO RIO GRANDE (ESTADO DO RIO GRANDE DO SUL)"));
        ports.add(new Port(60900, "ESTAÇÃO ANTÁRTICA COMANDANTE FERRAZ"));
        return ports;
    }

    /**
     * This is the only constructor that sets values, and only getListPorts uses it.
     */
    private Port(int code,
            String name) {
        this.code = code;
        this.name = name;
    }

    private Port() {
    }

    /**
     * This value is what APITideTable appends as a decimal number to its request address.
     */
    public int getCode() {
        return code;
    }

    /**
     * Changing the code changes equals and hashCode, so a port already used in a hash-based set or
     * as a map key can no longer be found after this call.
     */
    public void setCode(int code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    /**
     * Renaming has no effect on equality or hashing.
     */
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int hashCode() {
        // The hash is 79 * 3 + code, that is 237 + code; for code 30645 that gives 30882.
        int hash = 3;
        hash = 79 * hash + this.code;
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Exact class check: an instance of a subclass never equals a Port, even with the same
        // code.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final Port other = (Port) obj;
        // Names are ignored, so two ports with equal codes and different names are equal.
        if (this.code != other.code) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Debug text with both fields; a null name prints as the word null.
        return "Port{" + "code=" + code + ", name=" + name + '}';
    }

}
