/*
 * Holds the data for a new account and is passed as the request body of registerUser in
 * RedeSocialService. The accessors use English names, but they read and write the fields nome,
 * telefone, sexo, data_nascimento, senha, cpf and dominio. Renaming a field is therefore a
 * separate change from renaming its accessor.
 */
package rede.social.model.outbound;

public class RegisterUserRequest {

    private String nome;
    private String email;
    private String telefone;
    private String sexo;
    /**
     * The birthdate is kept as plain text, and no date format is checked anywhere in this class.
     */
    private String data_nascimento;
    private String senha;
    private String cpf;
    private String dominio;


    /**
     * Arguments are stored by position: name goes to nome, phone to telefone, gender to sexo,
     * birthdate to data_nascimento, password to senha, document to cpf and domain to dominio.
     * Values, nulls included, are stored without any check.
     */
    public RegisterUserRequest(String name, String email, String phone, String gender,
                               String birthdate, String password, String document, String domain) {
        this.nome = name;
        this.email = email;
        this.telefone = phone;
        this.sexo = gender;
        this.data_nascimento = birthdate;
        this.senha = password;
        this.cpf = document;
        this.dominio = domain;
    }

    public String getName() {
        return nome;
    }

    public void setName(String name) {
        this.nome = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return telefone;
    }

    public void setPhone(String phone) {
        this.telefone = phone;
    }

    public String getGender() {
        return sexo;
    }

    public void setGender(String gender) {
        this.sexo = gender;
    }

    public String getBirthdate() {
        return data_nascimento;
    }

    public void setBirthdate(String birthdate) {
        this.data_nascimento = birthdate;
    }

    public String getPassword() {
        return senha;
    }

    public void setPassword(String password) {
        this.senha = password;
    }

    public String getDocument() {
        return cpf;
    }

    public void setDocument(String document) {
        this.cpf = document;
    }

    public String getDomain() {
        return dominio;
    }

    public void setDomain(String domain) {
        this.dominio = domain;
    }

}
