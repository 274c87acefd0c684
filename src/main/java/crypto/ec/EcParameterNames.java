/*
 * Loading the class runs a static block that builds six ou.a_2 instances from name strings and
 * keeps no reference to any of them.
 */
package crypto.ec;

public final class EcParameterNames
{
    static
    {
        new ou.a_2("threadLocalEcImplicitlyCa");
        new ou.a_2("ecImplicitlyCa");
        new ou.a_2("threadLocalDhDefaultParams");
        new ou.a_2("DhDefaultParams");
        new ou.a_2("acceptableEcCurves");
        new ou.a_2("additionalEcParameters");
    }
}
