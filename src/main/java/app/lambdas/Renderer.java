/*
 * Single callback taking a z0.e_2 scope and returning nothing.
 */
package app.lambdas;

public interface Renderer {
    void render(z0.e_2 scope);
}
