/*
 * Declares a visitor over syntax-tree nodes with one overloaded visit method per node type, each
 * returning an Object whose meaning each implementation decides. Node types come from two places:
 * the imported package unnamed, and this package itself for every name used here without an
 * import. Most methods share one throws clause of six exception types. Literals, references and a
 * few statements declare none, member access declares one, and type cast adds one more. These
 * clauses limit what every implementation may declare and what every caller must be ready to
 * handle.
 */
package com.drarovan.ramona.expression;

import com.drarovan.ramona.expression.eval.BadTypeCastException;
import com.drarovan.ramona.expression.eval.ExpectedNumericValueInUnarayMinusException;
import com.drarovan.ramona.expression.eval.IndexedMemberAccessOutOfRangeException;
import com.drarovan.ramona.expression.eval.MemberAccessOnNullObjectException;
import com.drarovan.ramona.expression.eval.RuntimeSemanticException;
import com.drarovan.ramona.expression.eval.ValueCannotBeChangedException;

import unnamed.AbsoluteValueExpression;
import unnamed.AddAssignExpression;
import unnamed.AddExpression;
import unnamed.AndAssignExpression;
import unnamed.ArrayCreationExpression;
import unnamed.AssertStatement;
import unnamed.AwaitExpression;
import unnamed.BitwiseAndExpression;
import unnamed.BitwiseNotExpression;
import unnamed.BitwiseOrExpression;
import unnamed.BitwiseXorExpression;
import unnamed.CaseClause;
import unnamed.CatchClause;
import unnamed.CeilingExpression;
import unnamed.ClampExpression;
import unnamed.ClassDeclaration;
import unnamed.ConditionalAssignExpression;
import unnamed.ConstructorCallExpression;
import unnamed.ContainsExpression;
import unnamed.CosineExpression;
import unnamed.DefaultClause;
import unnamed.DeleteExpression;
import unnamed.DivideAssignExpression;
import unnamed.DivideExpression;
import unnamed.DoWhileStatement;
import unnamed.EqualExpression;
import unnamed.ExponentialExpression;
import unnamed.FieldDeclaration;
import unnamed.FinallyClause;
import unnamed.FloorExpression;
import unnamed.FunctionDeclaration;
import unnamed.GetterDeclaration;
import unnamed.GreaterOrEqualExpression;
import unnamed.GreaterThanExpression;
import unnamed.IdenticalExpression;
import unnamed.InExpression;
import unnamed.IntegerDivisionExpression;
import unnamed.LessOrEqualExpression;
import unnamed.LessThanExpression;
import unnamed.ListComprehensionExpression;
import unnamed.LogarithmExpression;
import unnamed.MaximumExpression;
import unnamed.MethodCallExpression;
import unnamed.MinimumExpression;
import unnamed.ModuloAssignExpression;
import unnamed.ModuloExpression;
import unnamed.MultiplyAssignExpression;
import unnamed.MultiplyExpression;
import unnamed.NotEqualExpression;
import unnamed.NotIdenticalExpression;
import unnamed.NotInExpression;
import unnamed.NullCoalescingExpression;
import unnamed.OrAssignExpression;
import unnamed.ParameterDeclaration;
import unnamed.PostDecrementExpression;
import unnamed.PostIncrementExpression;
import unnamed.PowerAssignExpression;
import unnamed.PowerExpression;
import unnamed.PreDecrementExpression;
import unnamed.PreIncrementExpression;
import unnamed.PropertyDeclaration;
import unnamed.RoundExpression;
import unnamed.SafeCallExpression;
import unnamed.SafeIndexAccessExpression;
import unnamed.SafeMemberAccessExpression;
import unnamed.SetterDeclaration;
import unnamed.ShiftLeftAssignExpression;
import unnamed.ShiftLeftExpression;
import unnamed.ShiftRightAssignExpression;
import unnamed.ShiftRightExpression;
import unnamed.SineExpression;
import unnamed.SizeOfExpression;
import unnamed.SliceExpression;
import unnamed.SpreadExpression;
import unnamed.SquareRootExpression;
import unnamed.StaticMemberAccessExpression;
import unnamed.StringConcatenationExpression;
import unnamed.SubtractAssignExpression;
import unnamed.SubtractExpression;
import unnamed.TangentExpression;
import unnamed.ThrowStatement;
import unnamed.ToBooleanConversion;
import unnamed.ToFloatConversion;
import unnamed.ToIntegerConversion;
import unnamed.ToStringConversion;
import unnamed.TryStatement;
import unnamed.TupleExpression;
import unnamed.TypeOfExpression;
import unnamed.UnaryPlusExpression;
import unnamed.UnsignedShiftRightExpression;
import unnamed.XorAssignExpression;
import unnamed.YieldStatement;

/**
 * Every method here is implicitly public and abstract, and there are no default bodies, so an
 * implementing class must define every overload and adding a node type here breaks each
 * implementer until it gains a matching visit. The compile-time type of the argument selects the
 * overload. Passing a node through a variable of a broader type therefore selects the overload for
 * that broader type, or fails to compile if there is none. Because every result is typed Object,
 * primitive results are boxed and callers must cast before using them.
 */
public interface ExpressionVisitor {
    /**
     * The six exception types listed here form the clause most overloads repeat unchanged. An
     * implementing method may declare any subset of them, including none, but no checked exception
     * outside the list. Any caller going through this interface must catch or redeclare whichever
     * of the listed types are checked, even when a given implementation never throws them.
     */
    Object visit(AssignmentExpression arg) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(ConditionalExpression arg) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(LogicalAndExpression arg) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(LogicalOrExpression arg) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(LogicalNotExpression arg) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    /**
     * The throws clause is empty, so an implementation of this overload cannot declare any checked
     * exception. If it evaluates anything through an overload that does declare the shared clause,
     * it must catch those exceptions inside itself, because an implementing class cannot widen the
     * signature.
     */
    Object visit(BooleanLiteral arg);

    Object visit(FunctionCallExpression arg) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    /**
     * Like the BooleanLiteral overload, this one declares nothing, so callers that hold an
     * IntegerLiteral can dispatch it through this interface without a try block or a throws clause
     * of their own.
     */
    Object visit(IntegerLiteral arg);

    Object visit(IndexAccessExpression arg) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    /**
     * Empty throws clause, with the same limit as the other literal overloads: a FloatLiteral
     * implementation must catch internally anything checked raised by the overloads it calls.
     */
    Object visit(FloatLiteral arg);

    Object visit(ArrayLiteralExpression arg) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(MapLiteralExpression arg) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(ParenthesizedExpression arg) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(SequenceExpression arg) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    /**
     * StringLiteral shares the empty clause. StringInterpolationExpression and
     * StringConcatenationExpression carry the full shared clause, so only those two may declare
     * failures while building a string value.
     */
    Object visit(StringLiteral arg);

    Object visit(IfStatement arg) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(WhileStatement arg) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    /**
     * BreakStatement declares no exceptions, while the loop overloads around it declare the shared
     * clause. An implementation therefore cannot report a break through a checked exception from
     * here. It has to use its returned Object, some state of its own, or an unchecked exception.
     */
    Object visit(BreakStatement arg);

    Object visit(ForStatement arg) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(ForEachStatement arg) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(ReturnStatement arg) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(VariableDeclaration arg) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(BlockStatement arg) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(ExpressionStatement arg) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(LambdaExpression arg) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    /**
     * ContinueStatement has the same empty clause as BreakStatement, so the same limit applies to
     * whatever signal an implementation uses to end the current iteration.
     */
    Object visit(ContinueStatement arg);

    /**
     * NullLiteral declares nothing. Whether the returned Object for it is itself null is left to
     * the implementation.
     */
    Object visit(NullLiteral arg);

    Object visit(RangeExpression arg) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(InstanceOfExpression arg) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    /**
     * NegationExpression carries the shared clause. ExpectedNumericValueInUnarayMinusException is
     * part of that clause and is not limited to this overload, so every overload that declares the
     * clause may declare it too.
     */
    Object visit(NegationExpression arg) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    /**
     * AddExpression comes from the imported package, while the NegationExpression and
     * InstanceOfExpression overloads just above take types from this package. Under Java's rules a
     * single-type import shadows a class of the same simple name in this package, so the import
     * decides which class this overload accepts.
     */
    Object visit(AddExpression arg) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    /**
     * Only MemberAccessOnNullObjectException is declared here, a narrower clause than the shared
     * one. An implementation may declare that type and no other checked exception. If it evaluates
     * its target through an overload with the full clause, it must catch the remaining checked
     * types itself.
     */
    Object visit(MemberAccessExpression arg) throws MemberAccessOnNullObjectException;

    /**
     * ThisExpression declares no exceptions, so resolving the current object through this overload
     * cannot fail with any checked exception from the shared list.
     */
    Object visit(ThisExpression arg);

    Object visit(SubtractExpression arg) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(MultiplyExpression arg) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    /**
     * NewObjectExpression has its own overload alongside ConstructorCallExpression and
     * ArrayCreationExpression further down. Each node type is dispatched separately, and all three
     * carry the same full clause.
     */
    Object visit(NewObjectExpression arg) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(StringInterpolationExpression arg) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(DivideExpression arg) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(ModuloExpression arg) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(PowerExpression arg) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(BitwiseAndExpression arg) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(BitwiseOrExpression arg) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(BitwiseXorExpression arg) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(BitwiseNotExpression arg) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    /**
     * SwitchStatement carries the shared clause. CaseClause and DefaultClause also have overloads
     * of their own later on, so an implementation can be handed either the whole statement or a
     * single clause.
     */
    Object visit(SwitchStatement arg) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(ShiftLeftExpression arg) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(ShiftRightExpression arg) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(UnsignedShiftRightExpression arg) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(EqualExpression arg) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(NotEqualExpression arg) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(LessThanExpression arg) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(LessOrEqualExpression arg) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(GreaterThanExpression arg) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(GreaterOrEqualExpression arg) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(IdenticalExpression arg) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(NotIdenticalExpression arg) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    /**
     * This opens a run of compound-assignment overloads through ShiftRightAssignExpression, all
     * with the identical shared clause. Adding a new assignment form means adding both an overload
     * here and an implementation in every visitor class.
     */
    Object visit(AddAssignExpression arg) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(SubtractAssignExpression arg) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(MultiplyAssignExpression arg) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(DivideAssignExpression arg) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(ModuloAssignExpression arg) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(PowerAssignExpression arg) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(AndAssignExpression arg) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(OrAssignExpression arg) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(XorAssignExpression arg) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(ShiftLeftAssignExpression arg) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(ShiftRightAssignExpression arg) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    /**
     * The four increment and decrement overloads that start here share the full clause with the
     * compound assignments. ValueCannotBeChangedException is listed for them just as it is for
     * every other overload with that clause.
     */
    Object visit(PreIncrementExpression arg) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(PreDecrementExpression arg) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(PostIncrementExpression arg) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(PostDecrementExpression arg) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(UnaryPlusExpression arg) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    /**
     * This opens a run of numeric function overloads ending with ExponentialExpression, all with
     * the shared clause, so each may declare BadTypeCastException or any of the other five types.
     */
    Object visit(AbsoluteValueExpression arg) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(MinimumExpression arg) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(MaximumExpression arg) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(ClampExpression arg) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(RoundExpression arg) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(FloorExpression arg) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(CeilingExpression arg) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(SquareRootExpression arg) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(SineExpression arg) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(CosineExpression arg) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(TangentExpression arg) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(LogarithmExpression arg) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(ExponentialExpression arg) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(IntegerDivisionExpression arg) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(StringConcatenationExpression arg) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(ContainsExpression arg) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(NullCoalescingExpression arg) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    /**
     * SafeMemberAccessExpression declares the full shared clause,
     * MemberAccessOnNullObjectException included. The plain MemberAccessExpression overload
     * declares only that one type. Implementations of the two therefore have different limits on
     * what they may declare.
     */
    Object visit(SafeMemberAccessExpression arg) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    /**
     * SafeIndexAccessExpression also keeps IndexedMemberAccessOutOfRangeException in its allowed
     * set, the same as the plain IndexAccessExpression overload.
     */
    Object visit(SafeIndexAccessExpression arg) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    /**
     * SafeCallExpression keeps the full shared clause, like FunctionCallExpression and
     * MethodCallExpression.
     */
    Object visit(SafeCallExpression arg) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(StaticMemberAccessExpression arg) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(MethodCallExpression arg) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(ConstructorCallExpression arg) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(ArrayCreationExpression arg) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(ListComprehensionExpression arg) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(TupleExpression arg) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(SliceExpression arg) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(SpreadExpression arg) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    /**
     * This is the only overload that adds UnknownTypeNameException to the shared six. That type is
     * not imported, so it resolves from this package. Callers dispatching a TypeCastExpression
     * through this interface must handle it as well, and no other overload's implementation may
     * declare it.
     */
    Object visit(TypeCastExpression arg) throws UnknownTypeNameException, BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    /**
     * TypeReference declares nothing. Unlike the TypeCastExpression overload, an implementation
     * here cannot declare UnknownTypeNameException, so it cannot report an unresolved type name
     * that way.
     */
    Object visit(TypeReference arg);

    /**
     * ThrowStatement has no exception type of its own. Whatever an implementation raises for it
     * must be one of the six listed types or an unchecked exception.
     */
    Object visit(ThrowStatement arg) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    /**
     * TryStatement shares the clause. CatchClause and FinallyClause have separate overloads below,
     * so a visitor can dispatch the whole statement or each clause on its own.
     */
    Object visit(TryStatement arg) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    /**
     * CharacterLiteral joins the other literal overloads with an empty throws clause.
     */
    Object visit(CharacterLiteral arg);

    /**
     * EmptyStatement declares nothing. Callers can visit it without handling any checked
     * exception.
     */
    Object visit(EmptyStatement arg);

    /**
     * ImportDeclaration has an empty clause, so an implementation cannot declare any of the shared
     * exception types while processing an import.
     */
    Object visit(ImportDeclaration arg);

    /**
     * ConstantReference declares no exceptions, unlike most expression overloads, so an
     * implementation must resolve the constant or fail only with an unchecked exception.
     */
    Object visit(ConstantReference arg);

    /**
     * DoWhileStatement carries the same clause as WhileStatement and ForStatement.
     */
    Object visit(DoWhileStatement arg) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    /**
     * The declaration overloads from FunctionDeclaration through SetterDeclaration all carry the
     * shared clause.
     */
    Object visit(FunctionDeclaration arg) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    /**
     * ParameterDeclaration has an overload of its own, so a visitor can be given a single
     * parameter node apart from the function that holds it.
     */
    Object visit(ParameterDeclaration arg) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(ClassDeclaration arg) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(FieldDeclaration arg) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(PropertyDeclaration arg) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(GetterDeclaration arg) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(SetterDeclaration arg) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    /**
     * CaseClause's overload is separate from SwitchStatement's, and both declare the same six
     * types.
     */
    Object visit(CaseClause arg) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(DefaultClause arg) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    /**
     * CatchClause has the full shared clause, so the same exception types it may relate to can
     * also be thrown while visiting it.
     */
    Object visit(CatchClause arg) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(FinallyClause arg) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    /**
     * This opens the four conversion overloads through ToBooleanConversion, each with the shared
     * clause that includes BadTypeCastException.
     */
    Object visit(ToIntegerConversion arg) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(ToFloatConversion arg) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(ToStringConversion arg) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(ToBooleanConversion arg) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    /**
     * TypeOfExpression and SizeOfExpression both carry the full clause, even though they inspect a
     * value rather than change it.
     */
    Object visit(TypeOfExpression arg) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(SizeOfExpression arg) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    /**
     * ConditionalAssignExpression is an assignment form with an overload separate from
     * AssignmentExpression, and it has the same clause.
     */
    Object visit(ConditionalAssignExpression arg) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(DeleteExpression arg) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    /**
     * InExpression and NotInExpression are dispatched separately from ContainsExpression, and all
     * three declare the same six types.
     */
    Object visit(InExpression arg) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(NotInExpression arg) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    Object visit(YieldStatement arg) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    /**
     * AwaitExpression shares the clause and returns a plain Object like every other overload. This
     * interface itself declares no asynchronous result type.
     */
    Object visit(AwaitExpression arg) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    /**
     * AssertStatement has no exception type of its own. A failed assertion can only be reported
     * through one of the six listed types, an unchecked exception, or the returned Object.
     */
    Object visit(AssertStatement arg) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

    /**
     * VariableReference ends the list with an empty throws clause. Resolving a name through this
     * overload cannot declare any of the shared checked types, so an unresolved variable has to be
     * handled inside the implementation or raised as an unchecked exception.
     */
    Object visit(VariableReference arg);
}
