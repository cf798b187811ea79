#version 150

uniform sampler2D DiffuseSampler;
uniform float Gamma;

in vec2 texCoord;

out vec4 fragColor;

void main() {
    // 1.0 leaves the colour as it is; above 1.0 brightens, below darkens.
    vec4 colour = texture(DiffuseSampler, texCoord);
    fragColor = vec4(pow(colour.rgb, vec3(1.0 / Gamma)), colour.a);
}
